// Stand-in for the runtime the library imports (aws.smithy.kotlin.runtime), which can't be had
// here: only the members the library calls, written from its callers.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

/**
 * Base of the service's exceptions. setAseErrorMetadata fills the error code and message the
 * service answered with and the HTTP status of its response.
 */
public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var statusCode: Int? = null
}
