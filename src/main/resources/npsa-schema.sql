-- NPSA persistence: the PostgreSQL + PostGIS schema of every table, join table, sequence and
-- function that the model and the DAOs use. Load it with: psql -d npsa -f npsa-schema.sql
CREATE EXTENSION IF NOT EXISTS postgis;

CREATE SEQUENCE file_summary_seq;
CREATE SEQUENCE last_file_summary_seq;
CREATE SEQUENCE product_summary_seq;

CREATE TABLE mission (mission_logical_identifier text PRIMARY KEY, name text);
CREATE TABLE instrument_host (instrument_host_logical_identifier text PRIMARY KEY, name text);
CREATE TABLE instrument (instrument_logical_identifier text PRIMARY KEY, instrument_name text,
	instrument_host text REFERENCES instrument_host);
CREATE TABLE subinstrument (logical_identifier text PRIMARY KEY, name text);
CREATE TABLE target (target_logical_identifier text PRIMARY KEY, name text, type text);
CREATE TABLE publication (publication_id text PRIMARY KEY);
CREATE TABLE feature_mars (id integer PRIMARY KEY);
CREATE TABLE feature_mercury (id integer PRIMARY KEY);
CREATE TABLE file (path text PRIMARY KEY, type text, size bigint);

CREATE TABLE bundle (logical_identifier text, version_id text, modification_date date,
	PRIMARY KEY (logical_identifier, version_id));
CREATE TABLE collection (logical_identifier text, version_id text, PRIMARY KEY (logical_identifier, version_id));
CREATE TABLE auxiliary_product (logical_identifier text, version_id text, PRIMARY KEY (logical_identifier, version_id));
CREATE TABLE observational_product (logical_identifier text, version_id text, title text NOT NULL,
	product_class text NOT NULL, start_date_time timestamp, stop_date_time timestamp, purpose text NOT NULL,
	processing_level text, modification_date date NOT NULL, full_metadata text, distribution_path text,
	proprietary_end_date date, subinstrument text REFERENCES subinstrument,
	PRIMARY KEY (logical_identifier, version_id));

-- The mission tables: JOINED subclasses of observational_product, sharing its key
CREATE TABLE observational_product_giotto (logical_identifier text, version_id text,
	PRIMARY KEY (logical_identifier, version_id));
CREATE TABLE observational_product_ground_based (logical_identifier text, version_id text, airmass text,
	exposure_duration double precision, filter_name text, observer_full_name text, telescope_id text,
	product_oid integer, PRIMARY KEY (logical_identifier, version_id));
CREATE TABLE observational_product_mex (logical_identifier text, version_id text, detector_id text,
	event_type text, maximum_resolution double precision, mex_scan_mode_id text, processing_level_id text,
	standard_data_product_id text, kernel_type_id text, distribution_type text,
	PRIMARY KEY (logical_identifier, version_id));
CREATE TABLE observational_product_rosetta (logical_identifier text, version_id text, detector_id text,
	processing_level_id text, data_quality_id bigint, sc_target_position_vector double precision,
	spacecraft_altitude double precision, standard_data_product_id text, sub_spacecraft_latitude double precision,
	sub_spacecraft_longitude double precision, kernel_type_id text, product_oid integer,
	image_observation_type text, PRIMARY KEY (logical_identifier, version_id));
CREATE TABLE observational_product_smart1 (logical_identifier text, version_id text, detector_id text,
	image_observation_type text, processing_level_desc text, data_quality_id text, filter_name text,
	file_name varchar(80), record_bytes integer, file_records integer, label_records integer,
	processing_level_id integer, PRIMARY KEY (logical_identifier, version_id));
CREATE TABLE observational_product_vex (logical_identifier text, version_id text,
	sub_spacecraft_latitude double precision, sub_spacecraft_longitude double precision,
	spacecraft_altitude double precision, detector_id text, standard_data_product_id text, vex_channel_id text,
	maximum_resolution double precision, observation_type text, record_type text, kernel_type_id text,
	spacecraft_pointing_mode text, frame_parameter2 real, inst_cmprs_name text, vex_scan_mode_id text,
	frame_parameter text, vex_science_case_id text, PRIMARY KEY (logical_identifier, version_id));
-- ExoMars 2016: the product's one-to-one extension, sharing its key
CREATE TABLE observational_product_em16 (logical_identifier text, version_id text,
	subspacecraft_latitude double precision, subspacecraft_longitude double precision,
	PRIMARY KEY (logical_identifier, version_id));

CREATE TABLE bundle_instrument (bundle_logical_identifier text, bundle_version_id text,
	instrument_logical_identifier text,
	PRIMARY KEY (bundle_logical_identifier, bundle_version_id, instrument_logical_identifier));
CREATE TABLE bundle_collection (bundle_logical_identifier text, bundle_version_id text,
	collection_logical_identifier text, collection_version_id text,
	PRIMARY KEY (bundle_logical_identifier, bundle_version_id, collection_logical_identifier, collection_version_id));
CREATE TABLE collection_auxiliary_product (collection_logical_identifier text, collection_version_id text,
	auxiliary_product_logical_identifier text, auxiliary_product_version_id text,
	PRIMARY KEY (collection_logical_identifier, collection_version_id,
		auxiliary_product_logical_identifier, auxiliary_product_version_id));
CREATE TABLE collection_observational_product (collection_logical_identifier text, collection_version_id text,
	observational_product_logical_identifier text, observational_product_version_id text,
	PRIMARY KEY (collection_logical_identifier, collection_version_id,
		observational_product_logical_identifier, observational_product_version_id));
CREATE TABLE observational_product_file (observational_product_logical_identifier text,
	observational_product_version_id text, file_path text,
	PRIMARY KEY (observational_product_logical_identifier, observational_product_version_id, file_path));
CREATE TABLE observational_product_auxiliary_product (observational_product_logical_identifier text,
	observational_product_version_id text, auxiliary_product_logical_identifier text,
	auxiliary_product_version_id text,
	PRIMARY KEY (observational_product_logical_identifier, observational_product_version_id,
		auxiliary_product_logical_identifier, auxiliary_product_version_id));
CREATE TABLE observational_product_target (observational_product_logical_identifier text,
	observational_product_version_id text, target_id text,
	PRIMARY KEY (observational_product_logical_identifier, observational_product_version_id, target_id));

CREATE TABLE file_summary (id bigint PRIMARY KEY, bundle_lidvid text, bundle_logical_identifier text,
	bundle_version_id text, collection_lidvid text, collection_logical_identifier text, collection_version_id text,
	distribution_path text, file_creation_date timestamp, file_local_identifier text, file_size bigint,
	file_path text, product_lidvid text, product_logical_identifier text, product_version_id text);
CREATE TABLE last_file_summary (LIKE file_summary INCLUDING ALL);

CREATE TABLE product_summary (id bigint PRIMARY KEY, bundle_description text, bundle_distribution_path text,
	bundle_logical_identifier text, bundle_modification_date timestamp, bundle_publication_date timestamp,
	bundle_title text, bundle_type text, bundle_version_id text, collection_distribution_path text,
	collection_model_version text, collection_logical_identifier text, collection_title text,
	collection_version_id text, instrument_id text, instrument_host_name text, instrument_name text,
	instrument_type text, mission_name text, product_class text, product_distribution_path text,
	product_download_path text, product_logical_identifier text, product_identifier_short text,
	product_modification_date timestamp, product_postcard_path text, product_processing_level text,
	product_proprietary_end_date timestamp, product_purpose text, product_start_time timestamp,
	product_stop_time timestamp, product_title text, product_version_id text, subinstrument_name text,
	target_id text, instrument_full_name text, target_type text);
-- ExoMars 2016 summaries: a JOINED subclass of product_summary
CREATE TABLE product_summary_em16 (id bigint PRIMARY KEY REFERENCES product_summary, dataset_root_name text,
	dataset_version text, subspacecraft_latitude double precision, subspacecraft_longitude double precision);

CREATE TABLE epn_core (granule_uid text PRIMARY KEY, granule_gid text NOT NULL, obs_id text NOT NULL,
	dataproduct_type text NOT NULL, target_name text NOT NULL, target_class text NOT NULL,
	time_min double precision, time_max double precision, time_sampling_step_min double precision,
	time_sampling_step_max double precision, time_exp_min double precision, time_exp_max double precision,
	spectral_range_min double precision, spectral_range_max double precision,
	spectral_sampling_step_min double precision, spectral_sampling_step_max double precision,
	spectral_resolution_min double precision, spectral_resolution_max double precision,
	c1min double precision, c1max double precision, c2min double precision, c2max double precision,
	c3min double precision, c3max double precision, s_region text,
	c1_resol_min double precision, c1_resol_max double precision, c2_resol_min double precision,
	c2_resol_max double precision, c3_resol_min double precision, c3_resol_max double precision,
	spatial_frame_type text NOT NULL, incidence_min double precision, incidence_max double precision,
	emergence_min double precision, emergence_max double precision, phase_min double precision,
	phase_max double precision, instrument_host_name text, instrument_name text, measurement_type text,
	processing_level integer, creation_date timestamp NOT NULL, modification_date timestamp NOT NULL,
	release_date timestamp NOT NULL, service_title text NOT NULL, access_url text, access_format text,
	access_estsize integer);

-- Footprints of Mars and Venus products (PostGIS geometry)
CREATE TABLE product_geometry_mars (logical_identifier text, version_id text, multilined_footprint geometry,
	footprint geometry, footprint_mercator geometry, footprint_stereographic_north_pole geometry,
	footprint_orthographic geometry, footprint_transverse_mercator geometry, footprint_sinusoidal geometry,
	multilined_footprint_geography geometry, footprint_geography geometry,
	-- the product of the one-to-one getObservationalProduct(), under Hibernate's default column names
	observationalproduct_logical_identifier text, observationalproduct_version_id text,
	PRIMARY KEY (logical_identifier, version_id));
CREATE TABLE product_geometry_venus (LIKE product_geometry_mars INCLUDING ALL);

-- Stores a PDS3 product's multilined footprint in the geometry table of its target
-- (MARS: product_geometry_mars, VENUS: product_geometry_venus), inserting or updating the product's row,
-- and returns true; for any other target it stores nothing and returns false.
-- The row's key: logical_identifier = the product id, version_id = '<release>.<revision>'.
-- The dataset id and the product type are not stored.
CREATE FUNCTION ingest_product_geometry_pds3(dataset_id text, product_type text, release integer,
		revision integer, product_id text, multilined_footprint geometry, target_name text)
		RETURNS boolean AS $$
DECLARE
	geometry_table text := CASE upper(target_name) WHEN 'MARS' THEN 'product_geometry_mars'
		WHEN 'VENUS' THEN 'product_geometry_venus' END;
BEGIN
	IF geometry_table IS NULL THEN
		RETURN false;
	END IF;
	EXECUTE format('INSERT INTO %I (logical_identifier, version_id, multilined_footprint) VALUES ($1, $2, $3)'
		' ON CONFLICT (logical_identifier, version_id)'
		' DO UPDATE SET multilined_footprint = EXCLUDED.multilined_footprint', geometry_table)
		USING product_id, release || '.' || revision, multilined_footprint;
	RETURN true;
END;
$$ LANGUAGE plpgsql;
