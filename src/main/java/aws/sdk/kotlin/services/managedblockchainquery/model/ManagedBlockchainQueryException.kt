package aws.sdk.kotlin.services.managedblockchainquery.model

/**
 * Base of every error the service answers with. The error code, message and HTTP status are read
 * from the runtime's ServiceException members.
 */
public open class ManagedBlockchainQueryException(message: kotlin.String? = null, cause: kotlin.Throwable? = null) : aws.smithy.kotlin.runtime.ServiceException(message, cause)
