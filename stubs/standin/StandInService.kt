// Stand-in for the blockchain query service.
// The real service can't be reached here, so this small HTTP server answers the same
// JSON routes from the small ledger in stubs/ledger.json (resource "/ledger.json").
// Every route is POST with a JSON body; errors carry the X-Amzn-Errortype header.
package standin

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64

// Fractional times are kept as BigDecimal so they are echoed back as written (1700000000.5, not 1.7000000005E9).
private val mapper = ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)

/** An error answered to the caller as HTTP [status] with error type [code]. */
private class ApiError(val status: Int, val code: String, message: String) : Exception(message)

private fun validation(message: String) = ApiError(400, "ValidationException", message)
private fun notFound(message: String) = ApiError(404, "ResourceNotFoundException", message)

// ---- small JSON helpers ----

/** The member [name], or null when absent or JSON null. */
private fun JsonNode?.member(name: String): JsonNode? = this?.get(name)?.takeUnless { it.isNull }

/** The member [name] as text, or null when absent. */
private fun JsonNode?.text(name: String): String? = member(name)?.asText()

/** The member [name], or a ValidationException when it is missing. */
private fun JsonNode.mandatory(name: String): JsonNode =
    member(name) ?: throw validation("Missing required member: $name")

/** The "time" of a BlockchainInstant, or null. */
private fun JsonNode?.time(): Double? = member("time")?.asDouble()

private fun instant(time: JsonNode): ObjectNode = mapper.createObjectNode().set("time", time.deepCopy())

/** [items] sorted by [key] in the request's sort order (ascending by default); ties keep ledger order. */
private fun sorted(request: JsonNode, items: List<JsonNode>, key: (JsonNode) -> Double): List<JsonNode> =
    if (request.member("sort").text("sortOrder") == "DESCENDING") items.sortedByDescending(key) else items.sortedBy(key)

/** True when the confirmation status of [item] is in the request's filter (or there is no filter). */
private fun confirmed(filter: JsonNode?, item: JsonNode): Boolean {
    val include = filter.member("include") ?: return true
    return include.any { it.asText() == item.text("confirmationStatus") }
}

/** One page of [items] under [listName], plus "nextToken" (Base64 of the next offset) when more remain. */
private fun page(request: JsonNode, items: List<JsonNode>, listName: String): ObjectNode {
    val max = request.member("maxResults")?.asInt() ?: 100
    // Only the lower bound is checked, so any larger maxResults is served in full, where the real
    // service refuses values above its cap with a validation error.
    if (max < 1) throw validation("maxResults must be at least 1")
    val start = request.text("nextToken")?.let { token ->
        val offset = try {
            String(Base64.getDecoder().decode(token)).toInt()
        } catch (e: IllegalArgumentException) {
            null
        }
        if (offset == null || offset < 0 || offset > items.size) throw validation("Invalid nextToken")
        offset
    } ?: 0
    val end = minOf(items.size, start + max)
    val answer = mapper.createObjectNode()
    answer.putArray(listName).addAll(items.subList(start, end).map { it.deepCopy<JsonNode>() })
    if (end < items.size) answer.put("nextToken", Base64.getEncoder().encodeToString(end.toString().toByteArray()))
    return answer
}

// ---- the ledger and the routes ----

private class Ledger(root: JsonNode) {
    val balances: List<JsonNode> = root.mandatory("balances").toList()
    val transactions: List<JsonNode> = root.mandatory("transactions").toList()
    val events: List<JsonNode> = root.mandatory("events").toList()
    val contracts: List<JsonNode> = root.mandatory("contracts").toList()

    val routes: Map<String, (JsonNode) -> JsonNode> = mapOf(
        "/get-token-balance" to ::getTokenBalance,
        "/batch-get-token-balance" to ::batchGetTokenBalance,
        "/get-transaction" to ::getTransaction,
        "/list-transactions" to ::listTransactions,
        "/list-transaction-events" to ::listTransactionEvents,
        "/list-filtered-transaction-events" to ::listFilteredTransactionEvents,
        "/get-asset-contract" to ::getAssetContract,
        "/list-asset-contracts" to ::listAssetContracts,
        "/list-token-balances" to ::listTokenBalances,
    )

    private fun sameToken(a: JsonNode?, b: JsonNode?): Boolean =
        listOf("network", "contractAddress", "tokenId").all { a.text(it) == b.text(it) }

    /** The newest balance entry of [owner] and [token] at or before [at] (any time when null), as an answer. */
    private fun balanceAt(owner: JsonNode?, token: JsonNode?, at: JsonNode?): ObjectNode? {
        if (owner == null || token == null) return null
        val atTime = at.time()
        val entry = balances
            .filter { it.text("owner") == owner.text("address") && sameToken(it["token"], token) }
            .filter { atTime == null || it["time"].asDouble() <= atTime }
            .maxByOrNull { it["time"].asDouble() } ?: return null
        return balanceAnswer(entry).set("atBlockchainInstant", instant(at.member("time") ?: entry["time"]))
    }

    private fun balanceAnswer(entry: JsonNode): ObjectNode {
        val answer = mapper.createObjectNode()
        answer.putObject("ownerIdentifier").put("address", entry.text("owner"))
        answer.set<JsonNode>("tokenIdentifier", entry["token"].deepCopy())
        answer.put("balance", entry.text("balance"))
        answer.set<JsonNode>("lastUpdatedTime", instant(entry["time"]))
        return answer
    }

    fun getTokenBalance(request: JsonNode): JsonNode {
        val owner = request.mandatory("ownerIdentifier")
        val token = request.mandatory("tokenIdentifier")
        return balanceAt(owner, token, request.member("atBlockchainInstant"))
            ?: throw notFound("No balance found for ${owner.text("address")} and that token")
    }

    /**
     * Takes a list of any length, and an empty one gives two empty arrays; the real service
     * requires at least one input and caps how many a single call may hold.
     */
    fun batchGetTokenBalance(request: JsonNode): JsonNode {
        val inputs = request.mandatory("getTokenBalanceInputs")
        if (!inputs.isArray) throw validation("getTokenBalanceInputs must be a list")
        val answer = mapper.createObjectNode()
        val found = answer.putArray("tokenBalances")
        val errors = answer.putArray("errors")
        for (item in inputs) {
            val owner = item.member("ownerIdentifier")
            val token = item.member("tokenIdentifier")
            val at = item.member("atBlockchainInstant")
            val balance = balanceAt(owner, token, at)
            if (balance != null) {
                found.add(balance)
                continue
            }
            val error = errors.addObject()
            error.put("errorCode", "ResourceNotFoundException")
            error.put("errorMessage", "No balance found for that owner and token")
            error.put("errorType", "RESOURCE_NOT_FOUND_EXCEPTION")
            owner?.let { error.set<JsonNode>("ownerIdentifier", it.deepCopy()) }
            token?.let { error.set<JsonNode>("tokenIdentifier", it.deepCopy()) }
            at?.let { error.set<JsonNode>("atBlockchainInstant", it.deepCopy()) }
        }
        return answer
    }

    /** The transaction named by the request's transactionHash and/or transactionId (and network when given). */
    private fun findTransaction(request: JsonNode): JsonNode {
        val hash = request.text("transactionHash")
        val id = request.text("transactionId")
        if (hash == null && id == null) throw validation("Missing required member: transactionHash or transactionId")
        // Network is optional here and only narrows the match, so a hash alone finds the first
        // ledger entry with it on any network; the real service requires network on these requests
        // and rejects one without it.
        val network = request.text("network")
        return transactions.firstOrNull {
            (hash == null || it.text("transactionHash") == hash) &&
                (id == null || it.text("transactionId") == id) &&
                (network == null || it.text("network") == network)
        } ?: throw notFound("Transaction not found: ${hash ?: id}")
    }

    private fun eventsOf(transaction: JsonNode): List<JsonNode> = events.filter {
        it.text("network") == transaction.text("network") &&
            it.text("transactionHash") == transaction.text("transactionHash")
    }

    private fun involves(item: JsonNode, address: String): Boolean =
        item.text("from") == address || item.text("to") == address

    fun getTransaction(request: JsonNode): JsonNode =
        mapper.createObjectNode().set("transaction", findTransaction(request).deepCopy())

    fun listTransactions(request: JsonNode): JsonNode {
        val address = request.mandatory("address").asText()
        val network = request.mandatory("network").asText()
        val from = request.member("fromBlockchainInstant").time()
        val to = request.member("toBlockchainInstant").time()
        val statuses = request.member("confirmationStatusFilter")
        val matching = transactions.filter { tx ->
            val time = tx["transactionTimestamp"].asDouble()
            tx.text("network") == network &&
                (involves(tx, address) || eventsOf(tx).any { involves(it, address) }) &&
                (from == null || time >= from) && (to == null || time <= to) &&
                confirmed(statuses, tx)
        }
        return page(request, sorted(request, matching) { it["transactionTimestamp"].asDouble() }, "transactions")
    }

    fun listTransactionEvents(request: JsonNode): JsonNode =
        page(request, eventsOf(findTransaction(request)), "events")

    fun listFilteredTransactionEvents(request: JsonNode): JsonNode {
        val network = request.mandatory("network").asText()
        val address = request.member("addressIdentifierFilter").text("address")
        val window = request.member("timeFilter")
        val from = window.member("from").time()
        val to = window.member("to").time()
        val voutSpent = request.member("voutFilter").member("voutSpent")?.asBoolean()
        val statuses = request.member("confirmationStatusFilter")
        val matching = events.filter { event ->
            val at = event["blockchainInstant"].time()!!
            event.text("network") == network &&
                (address == null || involves(event, address)) &&
                (from == null || at >= from) && (to == null || at <= to) &&
                (voutSpent == null || event.member("voutSpent")?.asBoolean() == voutSpent) &&
                confirmed(statuses, event)
        }
        return page(request, sorted(request, matching) { it["blockchainInstant"].time()!! }, "events")
    }

    fun getAssetContract(request: JsonNode): JsonNode {
        val id = request.mandatory("contractIdentifier")
        val network = id.mandatory("network").asText()
        val address = id.mandatory("contractAddress").asText()
        val contract = contracts.firstOrNull {
            it["contractIdentifier"].text("network") == network && it["contractIdentifier"].text("contractAddress") == address
        } ?: throw notFound("Contract not found: $address")
        return contract.deepCopy()
    }

    fun listAssetContracts(request: JsonNode): JsonNode {
        val wanted = request.mandatory("contractFilter")
        val network = wanted.mandatory("network").asText()
        val standard = wanted.mandatory("tokenStandard").asText()
        val deployer = wanted.mandatory("deployerAddress").asText()
        val matching = contracts.filter {
            it["contractIdentifier"].text("network") == network &&
                it.text("tokenStandard") == standard && it.text("deployerAddress") == deployer
        }.map { (it.deepCopy() as ObjectNode).apply { remove("metadata") } }
        return page(request, matching, "contracts")
    }

    fun listTokenBalances(request: JsonNode): JsonNode {
        val owner = request.member("ownerFilter").text("address")
        val token = request.mandatory("tokenFilter")
        val network = token.mandatory("network").asText()
        val newest = balances
            .filter { entry ->
                val t = entry["token"]
                (owner == null || entry.text("owner") == owner) && t.text("network") == network &&
                    listOf("contractAddress", "tokenId").all { token.text(it) == null || t.text(it) == token.text(it) }
            }
            .groupBy { it.text("owner") + " " + it["token"].toString() }
            .values.map { group -> balanceAnswer(group.maxBy { it["time"].asDouble() }) }
        return page(request, newest, "tokenBalances")
    }
}

// ---- the HTTP server ----

public class StandInService private constructor(private val server: HttpServer) {
    /** Where the service listens, e.g. "http://127.0.0.1:8080". */
    public val endpoint: String get() = "http://127.0.0.1:${server.address.port}"

    public fun stop() {
        server.stop(0)
    }

    public companion object {
        /** Starts the service on 127.0.0.1:[port]; port 0 picks a free port. */
        public fun start(port: Int): StandInService {
            val resource = StandInService::class.java.getResourceAsStream("/ledger.json")
                ?: error("ledger.json is not on the classpath")
            val ledger = resource.use { Ledger(mapper.readTree(it)) }
            val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            server.createContext("/") { exchange ->
                try {
                    handle(exchange, ledger)
                } finally {
                    exchange.close()
                }
            }
            server.start()
            return StandInService(server)
        }

        /**
         * Answers every request without looking at its signature, credentials or headers, unlike
         * the real service, which rejects requests that are not signed; only the path and the POST
         * method decide what runs.
         */
        private fun handle(exchange: HttpExchange, ledger: Ledger) {
            val path = exchange.requestURI.path
            try {
                val route = ledger.routes[path]
                if (route == null || exchange.requestMethod != "POST") {
                    throw ApiError(404, "UnknownOperationException", "Unknown operation: ${exchange.requestMethod} $path")
                }
                val body = exchange.requestBody.readBytes()
                val request = try {
                    if (body.isEmpty()) mapper.createObjectNode() else mapper.readTree(body)
                } catch (e: java.io.IOException) {
                    throw validation("Request body is not valid JSON")
                }
                if (!request.isObject) throw validation("Request body must be a JSON object")
                respond(exchange, 200, route(request))
            } catch (e: ApiError) {
                respond(exchange, e.status, errorBody(e.message), e.code)
            } catch (e: Exception) {
                respond(exchange, 500, errorBody(e.toString()), "InternalServerException")
            }
        }

        private fun errorBody(message: String?): JsonNode = mapper.createObjectNode().put("message", message)

        private fun respond(exchange: HttpExchange, status: Int, body: JsonNode, errorType: String? = null) {
            val bytes = mapper.writeValueAsBytes(body)
            exchange.responseHeaders.set("Content-Type", "application/json")
            if (errorType != null) exchange.responseHeaders.set("X-Amzn-Errortype", errorType)
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }
}

/** Runs the stand-in on port args[0] (default 8080) and prints its endpoint; it serves until killed. */
public fun main(args: Array<String>) {
    val service = StandInService.start(args.getOrNull(0)?.toInt() ?: 8080)
    println(service.endpoint)
}
