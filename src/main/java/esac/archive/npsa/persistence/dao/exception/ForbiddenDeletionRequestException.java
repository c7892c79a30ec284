package esac.archive.npsa.persistence.dao.exception;

/**
 * <h3>ForbiddenDeletionRequestException</h3>
 * 
 * Exception thrown when an attempt to delete a product
 * has been foound to violate any of the deletion rules.
 * See parameters for more details.
 *
 */
public class ForbiddenDeletionRequestException extends Exception{

  /**
   * Changing this value stops previously serialized instances from deserializing.
   */
  private static final long serialVersionUID = -2409242631353958536L;

  /**
   * Enumeration of the possible exception types.
   */
  public enum ForbiddenDeletionExceptionType {
    /** Indicates that attempting to delete a product that is PUBLIC, is not acceptable. */
    PUBLIC_PRODUCT,
    /** Indicates that there exists another product that still depends on 
     *  the product we are trying to delete.
     */
    REFERENCED_PRODUCT,
    /** Indicates that the deletion of this product type is not supported. The <code>extraDetails</code>
     *  parameter should be used to explain why. */
    NOT_SUPPORTED
  }

  /**
   * <p>
   * Instantiate a new <code>ForbiddenDeletionRequestException</code> and create an 
   * adequate exception message.
   * </p>
   * 
   * @param productLid The LID of the product that the deletion request is applied to.
   * @param productVid The VID of the product that the deletion request is applied to.
   * @param exceptionType The exceotion type (reason).
   */
  public ForbiddenDeletionRequestException(String productLid, String productVid, ForbiddenDeletionExceptionType exceptionType) {
    // A null extraDetails means no suffix is added to the message.
    super(ForbiddenDeletionRequestException.prepareMessage(productLid, productVid, exceptionType, null));
  }
  
  /**
   * <p>
   * Instantiate a new <code>ForbiddenDeletionRequestException</code> and create an 
   * adequate exception message. This constructor is intended to be used with the {@link ForbiddenDeletionExceptionType#NOT_SUPPORTED}
   * exception type.
   * </p>
   * 
   * @param productLid The LID of the product that the deletion request is applied to.
   * @param productVid The VID of the product that the deletion request is applied to.
   * @param exceptionType The exceotion type (reason).
   * @param extraDetails A string to be concatenated to the produced message. 
   * This parameter is optional but should always be used in case of the <code>NOT_SUPPORTED</code>
   * exception type. It should contain details of why the deletion is forbidden.
   */
  public ForbiddenDeletionRequestException(String productLid, String productVid, ForbiddenDeletionExceptionType exceptionType, String extraDetails) {
    super(ForbiddenDeletionRequestException.prepareMessage(productLid, productVid, exceptionType, extraDetails));
  }
  
  /**
   * Static because it builds the argument to super(...), where instance methods cannot be called
   * yet. For example, lid "a", vid "1" and PUBLIC_PRODUCT give "The product [a::1] may not be
   * deleted because the product is already public."
   */
  protected static String prepareMessage(String productLid, String productVid, ForbiddenDeletionExceptionType exceptionType,
      String extraDetails){
    StringBuilder referencedProductMessage = new StringBuilder();
    referencedProductMessage.append("The product [");
    referencedProductMessage.append(productLid);
    referencedProductMessage.append("::");
    referencedProductMessage.append(productVid);
    referencedProductMessage.append("] may not be deleted because ");
    // A null exceptionType makes this switch throw a NullPointerException before any message is
    // returned. A null lid or vid is appended as the text "null".
    switch(exceptionType){
    case PUBLIC_PRODUCT:
      referencedProductMessage.append("the product is already public.");
      break;
    case REFERENCED_PRODUCT:
      referencedProductMessage.append("the product is referenced by another product.");
      // extraDetails is appended after one space only for REFERENCED_PRODUCT and NOT_SUPPORTED.
      // PUBLIC_PRODUCT ignores it.
      if(extraDetails != null)
        referencedProductMessage.append(" " + extraDetails);
      break;
    case NOT_SUPPORTED:
      referencedProductMessage.append("the deletion of this product type is not supported.");
      if(extraDetails != null)
        referencedProductMessage.append(" " + extraDetails);
      break;
    // Reached only if a constant is added to ForbiddenDeletionExceptionType without a case here.
    default:
      referencedProductMessage.append("{reason unspecified, consult PSA engineer}.");
      break;
    }
    return referencedProductMessage.toString();
  }

}
