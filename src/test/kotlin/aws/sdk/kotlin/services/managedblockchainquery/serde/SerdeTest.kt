/*
 * Checks the JSON body (de)serializers directly on bodies written inline: tolerant reading of
 * response bodies and the exact shape of request bodies.
 */
package aws.sdk.kotlin.services.managedblockchainquery.serde

import aws.sdk.kotlin.services.managedblockchainquery.model.*
import aws.sdk.kotlin.services.managedblockchainquery.transform.deserializeBatchGetTokenBalanceOperationBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/** The (de)serializers' rules, on bodies written in the test. */
class SerdeTest {
    @Test
    fun responseBodiesSkipUnknownMembersInAnyOrderAndTreatNullEntriesAsTheCommentsSay() {
        val builder = BatchGetTokenBalanceResponse.Builder()
        // The body mixes an unknown nested member, a null list entry, an extra key and
        // out-of-order keys inside an item, and an explicit null struct member.
        deserializeBatchGetTokenBalanceOperationBody(builder, """
            {"unknown": {"nested": [1, {"a": 2}]},
             "tokenBalances": [null, {"lastUpdatedTime": {"time": 1.5}, "extra": "x", "balance": "7", "atBlockchainInstant": null,
                                      "tokenIdentifier": {"tokenId": "btc", "network": "BITCOIN_MAINNET"}}],
             "errors": []}
        """.trimIndent().toByteArray())
        // single() shows the null entry in tokenBalances was dropped; the JSON time 1.5 reads as
        // fractional epoch seconds, and errors [] becomes an empty list rather than null.
        val item = builder.build().tokenBalances!!.single()
        assertEquals("7", item.balance)
        assertNull(item.atBlockchainInstant)
        assertEquals(Instant.fromEpochSeconds("1.5"), item.lastUpdatedTime?.time)
        assertEquals(TokenIdentifier { network = QueryNetwork.BitcoinMainnet; tokenId = "btc" }, item.tokenIdentifier)
        assertEquals(emptyList<BatchGetTokenBalanceErrorItem>(), builder.build().errors)

        // A null entry in events instead fails with DeserializationException, so null entries are
        // handled differently in the two lists.
        assertThrows<DeserializationException> {
            deserializeListTransactionEventsOperationBody(ListTransactionEventsResponse.Builder(), """{"events": [null]}""".toByteArray())
        }
    }

    @Test
    fun requestBodiesUseTheWireNamesAndEnumStringsAndLeaveNullsOut() {
        // The expected string has keys in alphabetical order, enum members as wire strings such as
        // FINAL and ASCENDING, the instant as a bare number, and no key for unset members such as
        // sortBy or maxResults.
        val body = serializeListTransactionsOperationBody(ExecutionContext(), ListTransactionsRequest {
            address = "0xabc"
            network = QueryNetwork.EthereumMainnet
            fromBlockchainInstant = BlockchainInstant { time = Instant.fromEpochSeconds("1700000000.25") }
            confirmationStatusFilter = ConfirmationStatusFilter { include = listOf(ConfirmationStatus.Final, ConfirmationStatus.Nonfinal) }
            sort = ListTransactionsSort { sortOrder = SortOrder.Ascending }
        })
        assertEquals(
            """{"address":"0xabc","confirmationStatusFilter":{"include":["FINAL","NONFINAL"]},""" +
                """"fromBlockchainInstant":{"time":1700000000.25},"network":"ETHEREUM_MAINNET","sort":{"sortOrder":"ASCENDING"}}""",
            body.decodeToString(),
        )

        // network here is a plain string; the time filter holds only to, and voutSpent goes out as
        // a JSON boolean.
        val filtered = serializeListFilteredTransactionEventsOperationBody(ExecutionContext(), ListFilteredTransactionEventsRequest {
            network = "BITCOIN_MAINNET"
            voutFilter = VoutFilter { voutSpent = true }
            timeFilter = TimeFilter { to = BlockchainInstant { time = Instant.fromEpochSeconds("5") } }
        })
        assertEquals("""{"network":"BITCOIN_MAINNET","timeFilter":{"to":{"time":5}},"voutFilter":{"voutSpent":true}}""", filtered.decodeToString())
    }
}
