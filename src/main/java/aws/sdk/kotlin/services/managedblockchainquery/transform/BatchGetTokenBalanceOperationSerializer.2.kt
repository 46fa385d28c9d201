package aws.sdk.kotlin.services.managedblockchainquery.transform

import aws.sdk.kotlin.services.managedblockchainquery.model.BatchGetTokenBalanceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchGetTokenBalanceOperationBody(context: ExecutionContext, input: BatchGetTokenBalanceRequest): ByteArray {
    val serializer = JsonSerializer()
    val GETTOKENBALANCEINPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("getTokenBalanceInputs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GETTOKENBALANCEINPUTS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out of the JSON entirely, while an empty list still writes an
        // empty array.
        if (input.getTokenBalanceInputs != null) {
            listField(GETTOKENBALANCEINPUTS_DESCRIPTOR) {
                for (entry0 in input.getTokenBalanceInputs) {
                    // Each entry becomes a nested object written by the item document serializer,
                    // in list order.
                    serializeSdkSerializable(entry0.asSdkSerializable(::serializeBatchGetTokenBalanceInputItemDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
