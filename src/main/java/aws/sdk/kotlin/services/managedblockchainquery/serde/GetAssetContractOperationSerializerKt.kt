/*
 * Writes a GetAssetContractRequest as the JSON request body. The field and object descriptors are
 * rebuilt on every call, and the single contractIdentifier member is written as a nested object
 * through serializeContractIdentifierDocument between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.GetAssetContractRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetAssetContractOperationBody(context: ExecutionContext, input: GetAssetContractRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTRACTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contractIdentifier"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTRACTIDENTIFIER_DESCRIPTOR)
    }
    val objState = serializer.beginStruct(OBJ_DESCRIPTOR)
    // When contractIdentifier is null the key is left out entirely rather than written as a JSON
    // null, and the object is still opened and closed.
    input.contractIdentifier?.let { objState.field(CONTRACTIDENTIFIER_DESCRIPTOR, it, ::serializeContractIdentifierDocument) }
    objState.endStruct()
    return serializer.toByteArray()
}
