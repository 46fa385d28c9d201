// Stand-in for the runtime the library imports (aws.smithy.kotlin.runtime.awsprotocol): what the
// error path reads from a response and stores on the exception it throws.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

public class ErrorDetails(public val code: String?, public val message: String?)

public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))

/**
 * Stores the response's HTTP status and the error's code and message on the exception. Without
 * error details, only the status is set.
 */
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.statusCode = response.status.value
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
}

@JvmName("setAseErrorMetadataOn")
public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    setAseErrorMetadata(this, response, errorDetails)
}
