/*
 * Reads one JSON object into a TransactionEvent. Each of the sixteen members gets a descriptor
 * giving its serial kind and JSON key, all are registered in OBJ_DESCRIPTOR, and the read loop
 * dispatches on the index findNextFieldIndex returns, converting strings to enums, reading
 * integers and booleans, and handing the nested blockchainInstant object to
 * deserializeBlockchainInstantDocument. Members may appear in any order, unknown ones are skipped,
 * and the builder is corrected before it is built.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.ConfirmationStatus
import aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork
import aws.sdk.kotlin.services.managedblockchainquery.model.QueryTransactionEventType
import aws.sdk.kotlin.services.managedblockchainquery.model.TransactionEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTransactionEventDocument(deserializer: Deserializer): TransactionEvent {
    val builder = TransactionEvent.Builder()
    // blockchainInstant is the only Struct-kind member; all others are strings except the two
    // Integer indexes and the Boolean voutSpent.
    val BLOCKCHAININSTANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("blockchainInstant"))
    val CONFIRMATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("confirmationStatus"))
    val CONTRACTADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contractAddress"))
    val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventType"))
    val FROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("from"))
    val NETWORK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("network"))
    val SPENTVOUTINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("spentVoutIndex"))
    val SPENTVOUTTRANSACTIONHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("spentVoutTransactionHash"))
    val SPENTVOUTTRANSACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("spentVoutTransactionId"))
    val TO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("to"))
    val TOKENID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenId"))
    val TRANSACTIONHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transactionHash"))
    val TRANSACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transactionId"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val VOUTINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("voutIndex"))
    val VOUTSPENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("voutSpent"))
    // Registering a descriptor here is what gives it the index compared in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOCKCHAININSTANT_DESCRIPTOR)
        field(CONFIRMATIONSTATUS_DESCRIPTOR)
        field(CONTRACTADDRESS_DESCRIPTOR)
        field(EVENTTYPE_DESCRIPTOR)
        field(FROM_DESCRIPTOR)
        field(NETWORK_DESCRIPTOR)
        field(SPENTVOUTINDEX_DESCRIPTOR)
        field(SPENTVOUTTRANSACTIONHASH_DESCRIPTOR)
        field(SPENTVOUTTRANSACTIONID_DESCRIPTOR)
        field(TO_DESCRIPTOR)
        field(TOKENID_DESCRIPTOR)
        field(TRANSACTIONHASH_DESCRIPTOR)
        field(TRANSACTIONID_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
        field(VOUTINDEX_DESCRIPTOR)
        field(VOUTSPENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer, continuing from its
                // current position, so the loop resumes at the next member of this event
                // afterwards.
                BLOCKCHAININSTANT_DESCRIPTOR.index -> builder.blockchainInstant = deserializeBlockchainInstantDocument(deserializer)
                // Enum members go through fromValue on the wire string, so "FINAL" becomes
                // ConfirmationStatus.Final, as the client test expects.
                CONFIRMATIONSTATUS_DESCRIPTOR.index -> builder.confirmationStatus = ConfirmationStatus.fromValue(deserializeString())
                CONTRACTADDRESS_DESCRIPTOR.index -> builder.contractAddress = deserializeString()
                EVENTTYPE_DESCRIPTOR.index -> builder.eventType = QueryTransactionEventType.fromValue(deserializeString())
                FROM_DESCRIPTOR.index -> builder.from = deserializeString()
                // QueryNetwork.fromValue maps a wire string such as "BITCOIN_MAINNET" to
                // QueryNetwork.BitcoinMainnet.
                NETWORK_DESCRIPTOR.index -> builder.network = QueryNetwork.fromValue(deserializeString())
                // Integer members use deserializeInt; a spentVoutIndex of 0 in the body is kept as
                // 0, which the client test checks for the first event.
                SPENTVOUTINDEX_DESCRIPTOR.index -> builder.spentVoutIndex = deserializeInt()
                SPENTVOUTTRANSACTIONHASH_DESCRIPTOR.index -> builder.spentVoutTransactionHash = deserializeString()
                SPENTVOUTTRANSACTIONID_DESCRIPTOR.index -> builder.spentVoutTransactionId = deserializeString()
                TO_DESCRIPTOR.index -> builder.to = deserializeString()
                TOKENID_DESCRIPTOR.index -> builder.tokenId = deserializeString()
                TRANSACTIONHASH_DESCRIPTOR.index -> builder.transactionHash = deserializeString()
                TRANSACTIONID_DESCRIPTOR.index -> builder.transactionId = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                VOUTINDEX_DESCRIPTOR.index -> builder.voutIndex = deserializeInt()
                // A missing voutSpent stays null instead of becoming false; the client test reads
                // null, true and false across three events.
                VOUTSPENT_DESCRIPTOR.index -> builder.voutSpent = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fills eventType, network and transactionHash with placeholders if absent, so build() does not throw.
    builder.correctErrors()
    return builder.build()
}
