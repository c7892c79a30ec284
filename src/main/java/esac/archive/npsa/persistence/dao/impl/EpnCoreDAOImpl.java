/*
 * Builds and looks up EpnCore records describing an observational product, from a bundle, a
 * collection and the product. populateEpnCoreObject first looks for an existing record keyed by
 * the product's logical identifier and updates it, or else starts an empty one. It then fills in
 * ids, instrument, targets, dates, Julian times, processing level and product type, but does not
 * save the object. Target names and classes are resolved through the autowired SsoQueryService,
 * falling back to the stored values when that service throws. setAccessMetadata is a separate step
 * that adds the download URL, the format and a size estimate taken from the file DAO of the global
 * DAO service.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.DAOServiceProvider;
import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.INpsaDaoService;
import esac.archive.npsa.persistence.NpsaDaoServiceImpl;
import esac.archive.npsa.persistence.dao.IEpnCoreDAO;
import esac.archive.npsa.persistence.dao.util.EpnCoreUtils;
import esac.archive.npsa.persistence.dao.util.JulianDateConverter;
import esac.archive.npsa.persistence.model.Bundle;
import esac.archive.npsa.persistence.model.Collection;
import esac.archive.npsa.persistence.model.EpnCore;
import esac.archive.npsa.persistence.model.Instrument;
import esac.archive.npsa.persistence.model.ObservationalProduct;
import esac.archive.npsa.persistence.model.Target;
import esac.archive.psa.resolver.ssodnet.exception.SsodnetException;
import esac.archive.psa.resolver.ssodnet.model.SolarSystemObject;
import esac.archive.psa.resolver.ssodnet.service.SsoQueryService;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.log4j.Logger;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Holds no per-call state besides the injected ssoQueryService, so results depend only on the
 * arguments, that service and the database.
 */
public class EpnCoreDAOImpl extends AbstractHibernateDAOImpl implements IEpnCoreDAO {
    
    private static Logger LOG = Logger.getLogger(EpnCoreDAOImpl.class);

    /**
     * Package-private MIME type that setAccessMetadata writes into every record, through
     * createAccessFormat.
     */
    static final String ACCESS_FORMAT = "application/x-pds-zip"; 

    /**
     * Used only by populateTargetMetadata, to replace each target's name and type with those of
     * the first matching solar system object.
     */
    @Autowired
    SsoQueryService ssoQueryService;
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public EpnCore getEmptyEpnCore(){
        return new EpnCore();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Class<?> getPersistentClass() {
        return EpnCore.class;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public EpnCore queryEpnCoreByGranuleUid(String granuleUid) {
        if (granuleUid == null) {
            throw new IllegalArgumentException("EpnCoreDAOImpl.queryEpnCoreByGranuleUid does not accept [null] as input");
        }
        
        DetachedCriteria dc = DetachedCriteria.forClass(EpnCore.class);
        // granuleUid holds a product logical identifier without a version, so one record exists
        // per logical product; the first match is returned, or null.
        dc.add(Restrictions.eq("granuleUid", granuleUid));
        
        List<?> epnCoreList = this.executeCriteriaQuery(dc);
        if (epnCoreList != null && !epnCoreList.isEmpty()) {
            return (EpnCore) epnCoreList.get(0);
        } else {
            return null;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public EpnCore populateEpnCoreObject(Bundle bundle, Collection collection, ObservationalProduct observationalProduct, 
            Date modificationDate, EpnCoreUtils.DataProductType dataProductType){
        
        if (bundle == null){
            throw new IllegalArgumentException("EpnCoreDAOImpl.populateEpnCoreObject does not accept [null] as input for Bundle.");
        }
        
        if (collection == null){
            throw new IllegalArgumentException("EpnCoreDAOImpl.populateEpnCoreObject does not accept [null] as input for Collection.");
        }
        
        if (observationalProduct == null){
            throw new IllegalArgumentException("EpnCoreDAOImpl.populateEpnCoreObject does not accept [null] as input for ObservationalProduct.");
        }
        
        if (modificationDate == null){
            throw new IllegalArgumentException("EpnCoreDAOImpl.populateEpnCoreObject does not accept [null] as input for ModificationDDate.");
        }
        
        if (dataProductType == null){
            throw new IllegalArgumentException("EpnCoreDAOImpl.populateEpnCoreObject does not accept [null] as input for DataProductType.");
        }
        
        // Looking up by logical identifier alone means a new version of an already described
        // product updates the existing record instead of creating a second one.
        EpnCore existingEpnCore = queryEpnCoreByGranuleUid(observationalProduct.getId().getLogicalIdentifier());
        
        EpnCore epnCore;
        if (existingEpnCore != null){
            epnCore = existingEpnCore;
        } else {
            epnCore = getEmptyEpnCore();
        }
        
        // granuleUid and obsId both take the product's logical identifier, and granuleGid takes
        // the collection's, so none of them includes a version.
        epnCore.setGranuleUid(observationalProduct.getId().getLogicalIdentifier());
        
        epnCore.setGranuleGid(collection.getId().getLogicalIdentifier());
        
        // OBS_ID
        epnCore.setObsId(observationalProduct.getId().getLogicalIdentifier());
        
        epnCore.setServiceTitle("{h-schema}");
        
        // Instrument metadata comes from the first instrument of the bundle.
        if (!bundle.getInstruments().isEmpty()){
            // toArray()[0] takes the first element in the iteration order of getInstruments(), so
            // with several instruments, which one is chosen depends on that collection's ordering.
            Instrument instrument = (Instrument) bundle.getInstruments().toArray()[0];
    
            epnCore.setInstrumentHostName(instrument.getInstrumentHost().getName());
            epnCore.setInstrumentName(instrument.getInstrumentName());
        } 
        
        populateTargetMetadata(observationalProduct, epnCore);
        
        // creationDate is set only for new records, so an update keeps the original creation date
        // while modificationDate moves forward.
        if (existingEpnCore == null){
            epnCore.setCreationDate(modificationDate);
        }

        epnCore.setModificationDate(modificationDate);
        epnCore.setReleaseDate(observationalProduct.getProprietaryEndDate());
        
        // We have to convert the observational product times to Julian dates.
        Date startDateTime = observationalProduct.getStartDateTime();
        // A missing start or stop time leaves timeMin or timeMax untouched, so an existing record
        // keeps its previous value.
        if (startDateTime != null){
            epnCore.setTimeMin(toJulianTime(startDateTime));
        }
        Date stopDateTime = observationalProduct.getStopDateTime();
        if (stopDateTime != null){
            epnCore.setTimeMax(toJulianTime(stopDateTime));
        }
        
        // Set the PDS level into the TAP spec.
        Integer epnTapProcessingLevel = toEpnTapProcessingLevel(observationalProduct.getProcessingLevel());
        // An unmapped processing level leaves whatever processingLevel the record already had.
        if (epnTapProcessingLevel != null){
            epnCore.setProcessingLevel(epnTapProcessingLevel);
        }
        
        epnCore.setDataproductType(dataProductType.getAcronym());
        
        // No information on the spatial reference frame type in the PSA data model,
        // so set it to "none".
        epnCore.setSpatialFrameType("none");
        // The result is not saved here; for an existing record it is the instance that
        // queryEpnCoreByGranuleUid loaded.
        return epnCore;
    }
    
    /**
     * Joins all target names and classes into '#'-separated strings. Example: targets Phobos of
     * type Satellite and Dust of type Dust, with no resolver match, give the name Phobos#Dust and
     * the class satellite#interplanetary_medium. A product with no targets gets unspecified for
     * both.
     */
    void populateTargetMetadata(ObservationalProduct observationalProduct, EpnCore epnCore){
        StringBuilder targetNameString = new StringBuilder(); 
        StringBuilder targetClassString = new StringBuilder(); 
        for (Target target : observationalProduct.getTargets()) {
            String targetName = target.getName(); 
            String targetClass = target.getType(); 
            
            try {
                // Only the first resolver hit is used, and its id and type replace the target's
                // name and type in both strings.
                List<SolarSystemObject> ssoList = ssoQueryService.queryByNameAndType(targetName, targetClass);
                if (!ssoList.isEmpty()) {
                    SolarSystemObject sso = ssoList.get(0); 
                    targetName = sso.getId(); 
                    targetClass = sso.getType(); 
                }
                
            } catch (SsodnetException e) {
                // Something went wrong while querying the SsodetNet service; just use the target name and class
                // as-is.
                LOG.warn("There was an excpection when trying to query the SolarSystemObject query service.", e); 
            }

            // Each entry is prefixed with '#', and substring(1) below drops the leading separator.
            targetNameString.append("#");
            targetNameString.append(targetName);
            
            targetClassString.append("#");
            targetClassString.append(getTargetClass(targetClass));
        }
        
        if (!targetNameString.toString().isEmpty()){
            epnCore.setTargetName(targetNameString.substring(1));
        } else {
            // Set to unspecified
            epnCore.setTargetName("unspecified");
        }
        
        if (!targetClassString.toString().isEmpty()){
            epnCore.setTargetClass(targetClassString.substring(1));
        } else {
            epnCore.setTargetClass("unspecified");
        }
    }
    
    
    /**
     * Maps a PSA target type to an EPN-TAP target class: "dust" becomes the interplanetary
     * medium, "galaxy" becomes the sky and any other type is used in lower case.
     * 
     *@param type The type of the <code>Target</code>
     *@return The name of the target class corresponding to the type
     */
    private String getTargetClass(String type){
        String targetClass;
        
        if ("dust".equalsIgnoreCase(type)){
            targetClass = EpnCoreUtils.TargetClass.INTERPLANETARY_MEDIUM.name().toLowerCase();
        } else if ("galaxy".equalsIgnoreCase(type)){
            targetClass = EpnCoreUtils.TargetClass.SKY.name().toLowerCase();
        } else {
            // Types other than the two mapped ones keep their text apart from case, so Comet
            // becomes comet; the two mapped types also match in any case, so DUST and Dust both
            // map.
            targetClass = type.toLowerCase();
        }
        
        return targetClass; 
    }
    
    /**
     * @return The MIME type of the product download.
     */
    private String createAccessFormat() {
        return ACCESS_FORMAT;
    }
    
    /**
     * @param observationalProduct The product whose files are measured
     * @return The estimated size of the product files in kB
     */
    private int getAccessEstimatedSize(ObservationalProduct observationalProduct){
        // The size comes from the file DAO of the process-wide DAO service, not from this DAO's
        // own queries, which costs a separate lookup on each call.
        INpsaDaoService daoService = 
                (NpsaDaoServiceImpl) DAOServiceProvider.getDaoService();
        
        long estimatedSize = daoService.getFileDAO().getEstimatedObservationalProductFilesSize(observationalProduct.getId().getLogicalIdentifier(),
                observationalProduct.getId().getVersionId());
        // Integer division truncates: 2047 bytes give 1 kB, and anything under 1024 bytes gives 0.
        return (int) (estimatedSize/1024L);
    }

    /**
     * Calculates the Julian time, in UTC.
     * @param dateTime The date to convert
     * @return The Julian date
     */
    private double toJulianTime(Date dateTime) {
        
        // A UTC calendar keeps the result independent of the JVM's default time zone.
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        date.setTime(dateTime);
        return JulianDateConverter.dateToJulian(date);
    }

    /**
     * Maps PDS processing levels to EPN-TAP levels: 1 or 1a to 1, 1b to 2, 2 to 3 and 3 to 5.
     * Matching is case-sensitive, so 1A, null or any other value gives null.
     */
    private Integer toEpnTapProcessingLevel(String processingLevel) {
        
        if ("1".equals(processingLevel) ||
                "1a".equals(processingLevel) ){
            return 1;
        } else if ("1b".equals(processingLevel)){
            return 2;
        } else if ("2".equals(processingLevel)){
            return 3;
        } else if ("3".equals(processingLevel)){
            return 5;
        } 

        return null;
    }

    /**
     * Fills only the three access fields and returns the same EpnCore it was given; unlike
     * populateEpnCoreObject, it does not check its arguments for null.
     */
    @Override
    public EpnCore setAccessMetadata(String accessServlet, ObservationalProduct observationalProduct, EpnCore epnCore) {
        
        // accessServlet is used as given, so it must already end in a query-string separator; for
        // example, a base ending in product? yields product?RESOURCE_CLASS=PRODUCT&ID= followed by
        // the logical identifier, with no version.
        String accessUrl = accessServlet + "RESOURCE_CLASS=PRODUCT&ID="+observationalProduct.getId().getLogicalIdentifier();
        
        // Returns the product download Url.
        epnCore.setAccessUrl(accessUrl);
        
        // Returns the Mime Type to return, e.g. application/x-pds-zip.
        epnCore.setAccessFormat(createAccessFormat());
        
        // Returns the estimated size in kB.
        epnCore.setAccessEstsize(getAccessEstimatedSize(observationalProduct));
        
        return epnCore;
    }
}
