/*
 * Sends one request per client operation to a single endpoint and prints selected fields from each
 * reply. Some calls depend on earlier ones. The newest-first transaction list supplies the hash
 * used by the single-transaction and event lookups. The deployer's contract list supplies the
 * identifier used by the metadata lookup, so those calls must run after the lists they read. The
 * last request is built without its token, and the ValidationException it raises is caught and
 * printed.
 */
package example

import aws.sdk.kotlin.services.managedblockchainquery.ManagedBlockchainQueryClient
import aws.sdk.kotlin.services.managedblockchainquery.model.*
import aws.smithy.kotlin.runtime.time.Instant

private const val ALICE = "0x2bd806c97f0e00af1a1fc3328fa763a9269723c8"
private const val DEPLOYER = "0xacb3a6e9d54c8909d31485216d9b0ea90ff94049"

/**
 * Calls each operation against the service at args[0], such as the stand-in service started as
 * the README says, and prints what comes back.
 */
public fun main(args: Array<String>) {
    // With no argument, getOrElse falls back to the local address; any arguments after the first
    // are ignored.
    val client = ManagedBlockchainQueryClient(args.getOrElse(0) { "http://127.0.0.1:8080" })
    val eth = TokenIdentifier { network = QueryNetwork.EthereumMainnet; tokenId = "eth" }

    val balance = client.getTokenBalance(GetTokenBalanceRequest {
        ownerIdentifier = OwnerIdentifier { address = ALICE }
        tokenIdentifier = eth
        // Sets a specific epoch second, so the balance asked for is the one as of that instant
        // rather than the latest.
        atBlockchainInstant = BlockchainInstant { time = Instant.fromEpochSeconds("1700015000") }
    })
    println("Alice's ETH balance at 1700015000: ${balance.balance}, updated ${balance.lastUpdatedTime?.time}")

    // Both items go out in one call. The reply carries a tokenBalances list and an errors list,
    // and either may be null, so each is read with a safe call below.
    val batch = client.batchGetTokenBalance(BatchGetTokenBalanceRequest {
        getTokenBalanceInputs = listOf(
            BatchGetTokenBalanceInputItem { ownerIdentifier = OwnerIdentifier { address = ALICE }; tokenIdentifier = eth },
            BatchGetTokenBalanceInputItem { ownerIdentifier = OwnerIdentifier { address = "0xdead" }; tokenIdentifier = eth },
        )
    })
    batch.tokenBalances?.forEach { println("Batch balance of ${it.ownerIdentifier?.address}: ${it.balance}") }
    batch.errors?.forEach { println("Batch error for ${it.ownerIdentifier?.address}: ${it.errorCode} ${it.errorMessage}") }

    val transactions = client.listTransactions(ListTransactionsRequest {
        address = ALICE
        network = QueryNetwork.EthereumMainnet
        // Descending order puts the newest transaction first, which is why last() below picks the
        // oldest one listed.
        sort = ListTransactionsSort { sortOrder = SortOrder.Descending }
    }).transactions.orEmpty()
    transactions.forEach { println("Transaction ${it.transactionHash} at ${it.transactionTimestamp}: ${it.status}") }

    // orEmpty turns a null list into an empty one, and last() throws NoSuchElementException on an
    // empty list, so this line fails when no transaction came back.
    val hash = transactions.last().transactionHash
    val transaction = client.getTransaction(GetTransactionRequest { network = QueryNetwork.EthereumMainnet; transactionHash = hash }).transaction
    println("Oldest transaction: ${transaction?.from} -> ${transaction?.to}, fee ${transaction?.transactionFee}")

    client.listTransactionEvents(ListTransactionEventsRequest { network = QueryNetwork.EthereumMainnet; transactionHash = hash })
        .events?.forEach { println("Its event: ${it.eventType} ${it.from} -> ${it.to}, ${it.value}") }

    // Each returned event is printed with its transaction hash and output index joined as
    // hash:index.
    client.listFilteredTransactionEvents(ListFilteredTransactionEventsRequest {
        network = "BITCOIN_MAINNET"
        voutFilter = VoutFilter { voutSpent = false }
    }).events?.forEach { println("Unspent Bitcoin output ${it.transactionHash}:${it.voutIndex} to ${it.to}, ${it.value}") }

    val contracts = client.listAssetContracts(ListAssetContractsRequest {
        contractFilter = ContractFilter { network = QueryNetwork.EthereumMainnet; tokenStandard = QueryTokenStandard.Erc20; deployerAddress = DEPLOYER }
    }).contracts.orEmpty()
    contracts.forEach { println("ERC-20 contract by the deployer: ${it.contractIdentifier?.contractAddress}") }

    // first() throws NoSuchElementException if no contract matched the filter. Otherwise its
    // identifier is passed back unchanged to fetch that contract's metadata.
    val metadata = client.getAssetContract(GetAssetContractRequest { contractIdentifier = contracts.first().contractIdentifier }).metadata
    println("Its metadata: ${metadata?.name} (${metadata?.symbol}), ${metadata?.decimals} decimals")

    client.listTokenBalances(ListTokenBalancesRequest {
        ownerFilter = OwnerFilter { address = ALICE }
        tokenFilter = TokenFilter { network = QueryNetwork.EthereumMainnet }
    }).tokenBalances?.forEach { println("Alice holds ${it.balance} of ${it.tokenIdentifier?.tokenId ?: it.tokenIdentifier?.contractAddress}") }

    // The request sets only the owner and leaves tokenIdentifier null. The catch handles only
    // ValidationException, so any other failure still ends main.
    try {
        client.getTokenBalance(GetTokenBalanceRequest { ownerIdentifier = OwnerIdentifier { address = ALICE } })
    } catch (e: ValidationException) {
        println("A request without its token fails: ${e.errorCode} (HTTP ${e.statusCode}): ${e.message}")
    }
}
