/*
 * Builds the JSON request body for ListTokenBalances. It describes four top-level keys, writes
 * only the ones the request actually sets, hands the two filter structs to their own document
 * serializers, and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.ListTokenBalancesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListTokenBalancesOperationBody(context: ExecutionContext, input: ListTokenBalancesRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. Their JsonSerialName values are the exact JSON
    // keys written into the body.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OWNERFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ownerFilter"))
    val TOKENFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tokenFilter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(OWNERFILTER_DESCRIPTOR)
        field(TOKENFILTER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null, so a request with nothing set produces
        // an empty JSON object instead of null entries.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The nested structs are written by serializeOwnerFilterDocument and
        // serializeTokenFilterDocument, which emit the members under the ownerFilter and
        // tokenFilter keys.
        input.ownerFilter?.let { field(OWNERFILTER_DESCRIPTOR, it, ::serializeOwnerFilterDocument) }
        input.tokenFilter?.let { field(TOKENFILTER_DESCRIPTOR, it, ::serializeTokenFilterDocument) }
    }
    return serializer.toByteArray()
}
