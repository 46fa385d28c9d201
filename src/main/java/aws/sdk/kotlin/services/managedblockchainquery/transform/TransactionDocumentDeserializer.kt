/*
 * Reads one JSON object into a Transaction by way of its builder. Each known key is matched to a
 * field descriptor and its value is read as a string, long, int or enum, then stored on the
 * builder. The descriptors must be registered in the object descriptor before deserializeStruct
 * runs, since the loop matches keys by the index each descriptor gets there. After the object
 * ends, the builder runs correctErrors and then builds the result.
 */
package aws.sdk.kotlin.services.managedblockchainquery.transform

import aws.sdk.kotlin.services.managedblockchainquery.model.QueryNetwork
import aws.sdk.kotlin.services.managedblockchainquery.model.QueryTransactionStatus
import aws.sdk.kotlin.services.managedblockchainquery.model.Transaction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The deserializer must be positioned at the start of a Transaction object; the function consumes
 * that whole object, including any keys it does not know.
 */
fun deserializeTransactionDocument(deserializer: Deserializer): Transaction {
    val builder = Transaction.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected; most fields, even
    // numeric-sounding ones like blockNumber or gasUsed, are declared String and kept as text.
    val BLOCKHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("blockHash"))
    val BLOCKNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("blockNumber"))
    val CONTRACTADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contractAddress"))
    val CUMULATIVEGASUSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cumulativeGasUsed"))
    val EFFECTIVEGASPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("effectiveGasPrice"))
    val FROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("from"))
    val GASUSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gasUsed"))
    val NETWORK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("network"))
    // numberOfTransactions and transactionIndex are the only Long fields, and signatureV is the
    // only Integer one.
    val NUMBEROFTRANSACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("numberOfTransactions"))
    val SIGNATURER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("signatureR"))
    val SIGNATURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("signatureS"))
    val SIGNATUREV_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("signatureV"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("to"))
    val TRANSACTIONFEE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transactionFee"))
    val TRANSACTIONHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transactionHash"))
    val TRANSACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transactionId"))
    val TRANSACTIONINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("transactionIndex"))
    // Declared as Timestamp, but the loop below reads it as text and converts it with
    // Instant.fromEpochSeconds.
    val TRANSACTIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("transactionTimestamp"))

    // Registration order here assigns the indexes that findNextFieldIndex returns, so every
    // descriptor used in the when below must be added here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOCKHASH_DESCRIPTOR)
        field(BLOCKNUMBER_DESCRIPTOR)
        field(CONTRACTADDRESS_DESCRIPTOR)
        field(CUMULATIVEGASUSED_DESCRIPTOR)
        field(EFFECTIVEGASPRICE_DESCRIPTOR)
        field(FROM_DESCRIPTOR)
        field(GASUSED_DESCRIPTOR)
        field(NETWORK_DESCRIPTOR)
        field(NUMBEROFTRANSACTIONS_DESCRIPTOR)
        field(SIGNATURER_DESCRIPTOR)
        field(SIGNATURES_DESCRIPTOR)
        field(SIGNATUREV_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TO_DESCRIPTOR)
        field(TRANSACTIONFEE_DESCRIPTOR)
        field(TRANSACTIONHASH_DESCRIPTOR)
        field(TRANSACTIONID_DESCRIPTOR)
        field(TRANSACTIONINDEX_DESCRIPTOR)
        field(TRANSACTIONTIMESTAMP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the index of the next recognised key, or null once the object is exhausted;
            // keys that match no descriptor fall to the else branch, whose skipValue consumes
            // their value so the next key can be read.
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one on the
                // builder.
                BLOCKHASH_DESCRIPTOR.index -> builder.blockHash = deserializeString()
                BLOCKNUMBER_DESCRIPTOR.index -> builder.blockNumber = deserializeString()
                CONTRACTADDRESS_DESCRIPTOR.index -> builder.contractAddress = deserializeString()
                CUMULATIVEGASUSED_DESCRIPTOR.index -> builder.cumulativeGasUsed = deserializeString()
                EFFECTIVEGASPRICE_DESCRIPTOR.index -> builder.effectiveGasPrice = deserializeString()
                FROM_DESCRIPTOR.index -> builder.from = deserializeString()
                GASUSED_DESCRIPTOR.index -> builder.gasUsed = deserializeString()
                // The raw text is mapped to the QueryNetwork enum through fromValue; status is
                // handled the same way with QueryTransactionStatus.
                NETWORK_DESCRIPTOR.index -> builder.network = QueryNetwork.fromValue(deserializeString())
                NUMBEROFTRANSACTIONS_DESCRIPTOR.index -> builder.numberOfTransactions = deserializeLong()
                SIGNATURER_DESCRIPTOR.index -> builder.signatureR = deserializeString()
                SIGNATURES_DESCRIPTOR.index -> builder.signatureS = deserializeString()
                SIGNATUREV_DESCRIPTOR.index -> builder.signatureV = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = QueryTransactionStatus.fromValue(deserializeString())
                TO_DESCRIPTOR.index -> builder.to = deserializeString()
                TRANSACTIONFEE_DESCRIPTOR.index -> builder.transactionFee = deserializeString()
                TRANSACTIONHASH_DESCRIPTOR.index -> builder.transactionHash = deserializeString()
                TRANSACTIONID_DESCRIPTOR.index -> builder.transactionId = deserializeString()
                TRANSACTIONINDEX_DESCRIPTOR.index -> builder.transactionIndex = deserializeLong()
                // The text is handed to Instant.fromEpochSeconds, so the value is treated as
                // seconds since the epoch rather than as a formatted date.
                TRANSACTIONTIMESTAMP_DESCRIPTOR.index -> builder.transactionTimestamp = Instant.fromEpochSeconds(deserializeString())
                // A null index means the closing of the object was reached, which is the only exit
                // from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build, so build sees whatever it changes; keys
    // never seen stay unset on the builder.
    builder.correctErrors()
    return builder.build()
}
