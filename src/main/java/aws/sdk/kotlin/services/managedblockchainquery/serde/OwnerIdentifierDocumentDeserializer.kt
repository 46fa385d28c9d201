/*
 * Reads one JSON object into an OwnerIdentifier: its only known member, address, is copied into a
 * builder as a string, then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.OwnerIdentifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOwnerIdentifierDocument(deserializer: Deserializer): OwnerIdentifier {
    val builder = OwnerIdentifier.Builder()
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("address"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Members are read in whatever order they arrive; findNextFieldIndex answers null at the
        // end of the object, and any member not registered in OBJ_DESCRIPTOR is passed over with
        // skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ADDRESS_DESCRIPTOR.index -> builder.address = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing address becomes "" here, so build() does not throw.
    builder.correctErrors()
    return builder.build()
}
