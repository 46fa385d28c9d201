/*
 * Writes a ConfirmationStatusFilter as a JSON object whose include key holds the string form of
 * each status.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

internal fun serializeConfirmationStatusFilterDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: aws.sdk.kotlin.services.managedblockchainquery.model.ConfirmationStatusFilter) {
    val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("include"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUDE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The list is written without a null check, so an empty include still produces an empty
        // array. Each element contributes its value string, in list order.
        listField(INCLUDE_DESCRIPTOR) {
            for (el0 in input.include) {
                serializeString(el0.value)
                
            }
        }
        endStruct()
    }
}
