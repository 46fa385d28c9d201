/*
 * Exercises each client operation end to end against a service started once in the companion
 * object, checking the typed responses: balances at a given time, batch results split into items
 * and errors, transactions looked up, filtered, sorted and paged, transaction events, asset
 * contracts and typed service exceptions. The last test feeds chosen status codes, headers and
 * bodies straight into GetTokenBalanceOperationDeserializer to cover error shapes without calling
 * the service.
 */
package aws.sdk.kotlin.services.managedblockchainquery

import aws.sdk.kotlin.services.managedblockchainquery.model.*
import aws.sdk.kotlin.services.managedblockchainquery.serde.GetTokenBalanceOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.StandInService

/**
 * Addresses reused across tests: ALICE as the owner whose balances and transactions are queried,
 * DEPLOYER as the deployer address of asset contracts, and EUSD as a token contract address.
 */
private const val ALICE = "0x2bd806c97f0e00af1a1fc3328fa763a9269723c8"
private const val DEPLOYER = "0xacb3a6e9d54c8909d31485216d9b0ea90ff94049"
private const val EUSD = "0xe2518959c74e96d638d884e294191e7eb46c5059"

/** Each operation through the client against the stand-in service, started in-process. */
class ManagedBlockchainQueryClientTest {
    companion object {
        private val service = StandInService.start(0)
        private val client = ManagedBlockchainQueryClient(service.endpoint)

        @JvmStatic
        @AfterAll
        fun stop() = service.stop()
    }

    /**
     * eth serves as both request input and expected output, so comparing it with
     * response.tokenIdentifier relies on value equality of TokenIdentifier.
     */
    private val eth = TokenIdentifier { network = QueryNetwork.EthereumMainnet; tokenId = "eth" }
    /**
     * Seconds are passed as a string so fractional times such as 1700015000.5 can be written.
     */
    private fun at(seconds: String) = BlockchainInstant { time = Instant.fromEpochSeconds(seconds) }

    @Test
    fun getTokenBalanceAnswersTheNewestBalanceAtTheAskedTime() {
        // Asking at 1700015000.5 yields the balance last updated at 1700010000, which differs from
        // the 3249475000000000000 the batch and list tests get without a time; the requested
        // instant is echoed back unchanged.
        val response = client.getTokenBalance(GetTokenBalanceRequest {
            ownerIdentifier = OwnerIdentifier { address = ALICE }
            tokenIdentifier = eth
            atBlockchainInstant = at("1700015000.5")
        })
        assertEquals("2749475000000000000", response.balance)
        assertEquals(at("1700010000"), response.lastUpdatedTime)
        assertEquals(at("1700015000.5"), response.atBlockchainInstant)
        assertEquals(eth, response.tokenIdentifier)
    }

    @Test
    fun serviceErrorsAreTypedExceptionsWithCodeAndStatus() {
        // Leaving out tokenIdentifier yields a ValidationException carrying the error code, HTTP
        // status 400 and the service's message; an unknown hash below gives
        // ResourceNotFoundException with 404.
        val missing = assertThrows<ValidationException> {
            client.getTokenBalance(GetTokenBalanceRequest { ownerIdentifier = OwnerIdentifier { address = ALICE } })
        }
        assertEquals("ValidationException", missing.errorCode)
        assertEquals(400, missing.statusCode)
        assertEquals("Missing required member: tokenIdentifier", missing.message)

        val unknown = assertThrows<ResourceNotFoundException> {
            client.getTransaction(GetTransactionRequest { transactionHash = "0x00" })
        }
        assertEquals(404, unknown.statusCode)
    }

    @Test
    fun batchGetTokenBalanceAnswersMissingItemsAsErrors() {
        // The second item names owner 0xdead; it is answered in errors rather than failing the
        // whole call, so tokenBalances holds only the first item's balance.
        val response = client.batchGetTokenBalance(BatchGetTokenBalanceRequest {
            getTokenBalanceInputs = listOf(
                BatchGetTokenBalanceInputItem { ownerIdentifier = OwnerIdentifier { address = ALICE }; tokenIdentifier = eth },
                BatchGetTokenBalanceInputItem { ownerIdentifier = OwnerIdentifier { address = "0xdead" }; tokenIdentifier = eth },
            )
        })
        assertEquals(listOf("3249475000000000000"), response.tokenBalances?.map { it.balance })
        // single() also checks there is exactly one error; the error carries both the ErrorType
        // enum and the code string, and echoes the owner it concerns.
        val error = response.errors!!.single()
        assertEquals(ErrorType.ResourceNotFoundException, error.errorType)
        assertEquals("ResourceNotFoundException", error.errorCode)
        assertEquals(OwnerIdentifier { address = "0xdead" }, error.ownerIdentifier)
    }

    @Test
    fun getTransactionFindsATransactionById() {
        // Looked up by transactionId on Bitcoin; numberOfTransactions is read as a Long.
        val transaction = client.getTransaction(GetTransactionRequest {
            network = QueryNetwork.BitcoinMainnet
            transactionId = "409f11938294c986e27ce6145b04ce8dc47ea2a7047d2c1ea7d94451e54b5f68"
        }).transaction!!
        assertEquals("f413e43d74f8178745c1acb48b2741438ab9ddccf3ed0a4dd451b0419f7ba837", transaction.transactionHash)
        assertEquals(QueryTransactionStatus.Final, transaction.status)
        assertEquals(Instant.fromEpochSeconds("1700015000"), transaction.transactionTimestamp)
        assertEquals(3120L, transaction.numberOfTransactions)
    }

    @Test
    fun listTransactionsFiltersSortsAndPages() {
        // Only final transactions, newest first; hashes are compared by their first six
        // characters, the 0x prefix plus four hex digits.
        val hashes = client.listTransactions(ListTransactionsRequest {
            address = ALICE
            network = QueryNetwork.EthereumMainnet
            confirmationStatusFilter = ConfirmationStatusFilter { include = listOf(ConfirmationStatus.Final) }
            sort = ListTransactionsSort { sortBy = ListTransactionsSortBy.TransactionTimestamp; sortOrder = SortOrder.Descending }
        }).transactions!!.map { it.transactionHash!!.take(6) }
        assertEquals(listOf("0xc444", "0x628b"), hashes)

        // Paging: with maxResults 2 the first page holds two transactions, and its nextToken
        // fetches a second page with one more and no further token, three in all.
        val request = ListTransactionsRequest { address = ALICE; network = QueryNetwork.EthereumMainnet; maxResults = 2 }
        val first = client.listTransactions(request)
        val second = client.listTransactions(ListTransactionsRequest {
            address = ALICE; network = QueryNetwork.EthereumMainnet; maxResults = 2; nextToken = first.nextToken
        })
        assertEquals(2, first.transactions!!.size)
        assertEquals(listOf("0xa2f1"), second.transactions!!.map { it.transactionHash!!.take(6) })
        assertNull(second.nextToken)
    }

    @Test
    fun listTransactionEventsReadsEveryEventMember() {
        val events = client.listTransactionEvents(ListTransactionEventsRequest {
            network = QueryNetwork.BitcoinMainnet
            transactionHash = "f413e43d74f8178745c1acb48b2741438ab9ddccf3ed0a4dd451b0419f7ba837"
        }).events!!
        assertEquals(3, events.size)
        assertEquals(0, events[0].spentVoutIndex)
        assertNotNull(events[0].spentVoutTransactionId)
        // An event with no voutSpent member reads as null, not false, so all three states are
        // covered.
        assertEquals(listOf(null, true, false), events.map { it.voutSpent })
        assertEquals(1, events[2].voutIndex)
        assertEquals(QueryTransactionEventType.Transaction, events[2].eventType)
        assertEquals(ConfirmationStatus.Final, events[2].confirmationStatus)
        assertEquals(at("1700015000"), events[2].blockchainInstant)
    }

    @Test
    fun listFilteredTransactionEventsAppliesEachFilter() {
        // network is a plain string in this request, unlike the QueryNetwork enum used elsewhere;
        // address plus a from-only time filter yields three events, the middle one an ERC-20
        // transfer on EUSD.
        val byAddressAndTime = client.listFilteredTransactionEvents(ListFilteredTransactionEventsRequest {
            network = "ETHEREUM_MAINNET"
            addressIdentifierFilter = AddressIdentifierFilter { address = ALICE }
            timeFilter = TimeFilter { from = at("1700020000") }
        }).events!!
        assertEquals(listOf(QueryTransactionEventType.Transaction, QueryTransactionEventType.Erc20Transfer, QueryTransactionEventType.Transaction), byAddressAndTime.map { it.eventType })
        assertEquals(EUSD, byAddressAndTime[1].contractAddress)

        val unspentPending = client.listFilteredTransactionEvents(ListFilteredTransactionEventsRequest {
            network = "BITCOIN_MAINNET"
            voutFilter = VoutFilter { voutSpent = false }
            confirmationStatusFilter = ConfirmationStatusFilter { include = listOf(ConfirmationStatus.Nonfinal) }
            sort = ListFilteredTransactionEventsSort { sortOrder = SortOrder.Descending }
        }).events!!
        assertEquals(listOf("34985000"), unspentPending.map { it.value })
    }

    @Test
    fun getAssetContractReadsItsMetadata() {
        // The queried contract reads as ERC-721 deployed by DEPLOYER, with metadata name Example
        // Punks and 0 decimals.
        val response = client.getAssetContract(GetAssetContractRequest {
            contractIdentifier = ContractIdentifier { network = QueryNetwork.EthereumMainnet; contractAddress = "0x1a19327083081f7eb70a969d92acc2c3e265b270" }
        })
        assertEquals(QueryTokenStandard.Erc721, response.tokenStandard)
        assertEquals(DEPLOYER, response.deployerAddress)
        assertEquals("Example Punks", response.metadata?.name)
        assertEquals(0, response.metadata?.decimals)
    }

    @Test
    fun listAssetContractsMatchesTheFilter() {
        // Network, standard and deployer together match two ERC-20 contracts, returned in the
        // order checked with EUSD first.
        val contracts = client.listAssetContracts(ListAssetContractsRequest {
            contractFilter = ContractFilter { network = QueryNetwork.EthereumMainnet; tokenStandard = QueryTokenStandard.Erc20; deployerAddress = DEPLOYER }
        }).contracts!!
        assertEquals(listOf(EUSD, "0x9c1f5a8e2d7b4036e15fa9c0d8b2713e46a0f5d9"), contracts.map { it.contractIdentifier?.contractAddress })
        assertEquals(QueryTokenStandard.Erc20, contracts[0].tokenStandard)
    }

    @Test
    fun listTokenBalancesAnswersTheNewestOfEachToken() {
        // With only network in the token filter there is one newest balance per token: the first
        // equals the eth balance from the batch test, the second belongs to the EUSD contract.
        val balances = client.listTokenBalances(ListTokenBalancesRequest {
            ownerFilter = OwnerFilter { address = ALICE }
            tokenFilter = TokenFilter { network = QueryNetwork.EthereumMainnet }
        }).tokenBalances!!
        assertEquals(listOf("3249475000000000000", "4200000000"), balances.map { it.balance })
        assertEquals(EUSD, balances[1].tokenIdentifier?.contractAddress)
    }

    @Test
    fun errorResponsesTheStandInNeverSends() {
        // Calls the operation deserializer directly with a chosen status, headers and body; the
        // body goes in as the payload argument, so the response itself carries HttpBody.Empty.
        fun deserialize(status: Int, headers: Map<String, String>, body: String) = GetTokenBalanceOperationDeserializer().deserialize(
            ExecutionContext(),
            HttpCall(HttpResponse(HttpStatusCode(status), Headers().apply { headers.forEach { (k, v) -> set(k, v) } }, HttpBody.Empty)),
            body.toByteArray(),
        )

        // An unrecognised code falls back to exactly the base ManagedBlockchainQueryException,
        // with the code taken from "code" and the message from the capitalised "Message" key.
        val unknown = assertThrows<ManagedBlockchainQueryException> { deserialize(418, mapOf(), """{"code":"TeapotException","Message":"short and stout"}""") }
        assertEquals(ManagedBlockchainQueryException::class, unknown::class)
        assertEquals("TeapotException", unknown.errorCode)
        assertEquals("short and stout", unknown.message)

        // A body that is not JSON still gives the base exception, with a cause attached, the HTTP
        // status kept and no error code.
        val unreadable = assertThrows<ManagedBlockchainQueryException> { deserialize(502, mapOf(), "<html>Bad gateway</html>") }
        assertNotNull(unreadable.cause)
        assertEquals(502, unreadable.statusCode)
        assertNull(unreadable.errorCode)

        // The X-Amzn-Errortype header alone selects InternalServerException, and Retry-After 30
        // becomes retryAfterSeconds.
        val internal = assertThrows<InternalServerException> {
            deserialize(500, mapOf("X-Amzn-Errortype" to "InternalServerException", "Retry-After" to "30"), """{"message":"busy"}""")
        }
        assertEquals(30, internal.retryAfterSeconds)
        assertEquals("busy", internal.message)
    }
}
