// Stand-in for the news API's servers (www.news.example, events-api.news.example and the match
// centre's sport-events query; for the older version, the Atom content feeds and the live and TV
// services), which can't be had here. It serves the app's GET endpoints from
// the data files of one folder (stubs/news-server), answering each request from its path and
// query, on loopback. Built on OkHttp's MockWebServer. It also stands in for the token server
// (POST token: the refresh_token grant) and the push server (POST api/installations: a device's
// token and tags, for a bearer token that the token server issued and that has not expired).
package newsserver

import com.squareup.moshi.Moshi
import java.io.File
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Start with NewsServer.start(); url is the base URL to hand the app (system property
 * "melmerix.server").
 */
class NewsServer private constructor(private val dataDir: File, port: Int) : Dispatcher() {

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val server = MockWebServer().also {
        it.dispatcher = this
        it.start(InetAddress.getLoopbackAddress(), port)
    }
    val url = server.url("/").toString()

    fun stop() = server.shutdown()

    /** A device's registration with the push server. */
    data class Installation(val token: String, val tags: List<String>)

    /** The push server's registrations, by installation id. */
    val installations: MutableMap<String, Installation> = ConcurrentHashMap()
    private val accessTokens = mutableMapOf<String, Long>()
    private val refreshTokens = mutableSetOf<String>()

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.method == "POST") return post(request.requestUrl?.encodedPath.orEmpty().removePrefix("/"), request)
        val request = request.requestUrl?.takeIf { request.method == "GET" }
        val path = request?.encodedPath?.removePrefix("/").orEmpty()
        if (request != null && path.startsWith("develop/")) return atom(path.removePrefix("develop/"), request)
        val body: Any? = when {
            request == null -> null
            path == "menus.json" -> file("menus/${request.queryParameter("menuList")}.json")
            path == "poolapp.json" -> file("pool.json")
            path == "articleapp.json" -> (items("articles.json") + items("videos.json")).find { id(it) == request.queryParameter("article") }?.let { article(it) }
            path == "v1/api-graphql" -> sportEvents(request.queryParameter("query").orEmpty())
            path == "latestapp.json" -> feed(null, request)
            path.endsWith("/latestapp.json") -> feed(path.removeSuffix("/latestapp.json"), request)
            path.endsWith("/latest.json") -> feed(path.removeSuffix("/latest.json"), request)
            path == "service/events" -> events(request)
            path.startsWith("service/") && path.endsWith("/comments/") -> live(path, request)
            else -> null
        }
        val image = File(dataDir, path).takeIf { path.startsWith("images/") && it.isFile && ".." !in path }
        if (image != null) return MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(image.readBytes()))
        // "{server}" in the data files (image URLs) stands for this server's own base URL.
        return body?.let { MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toJson(it).replace("{server}", url)) }
            ?: MockResponse().setResponseCode(404)
    }

    private fun reply(code: Int, body: Any) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toJson(body))

    /**
     * The token server issues an access token (an hour long) and a refresh token for the
     * refresh_token grant: to a device that has none yet, or for a refresh token it issued and that
     * has not been used. The push server keeps one installation per id (a new one for a device
     * token it doesn't hold) with its token and tags and answers its id.
     */
    @Suppress("UNCHECKED_CAST")
    private fun post(path: String, request: RecordedRequest): MockResponse = synchronized(this) {
        val body = request.body.readUtf8()
        when (path) {
            "token" -> {
                val form = HttpUrl.Builder().scheme("http").host("h").encodedQuery(body).build()
                val refresh = form.queryParameter("refresh_token").orEmpty()
                // An empty or missing refresh_token still gets tokens here, where OAuth 2.0
                // answers invalid_request. Any grant type but refresh_token gets invalid_grant,
                // where OAuth 2.0 answers unsupported_grant_type.
                if (form.queryParameter("grant_type") != "refresh_token" || (refresh != "" && !refreshTokens.remove(refresh)))
                    return reply(400, mapOf("error" to "invalid_grant"))
                val access = UUID.randomUUID().toString()
                accessTokens[access] = System.currentTimeMillis() + 3_600_000
                val next = UUID.randomUUID().toString().also { refreshTokens.add(it) }
                reply(200, mapOf("access_token" to access, "refresh_token" to next, "token_type" to "bearer", "expires_in" to 3600))
            }
            "api/installations" -> {
                val bearer = request.getHeader("Authorization").orEmpty().removePrefix("Bearer ")
                if ((accessTokens[bearer] ?: 0) < System.currentTimeMillis())
                    return reply(401, mapOf("error" to "invalid_token"))
                val model = json.fromJson(body) as? Map<String, Any?> ?: emptyMap()
                val token = model["DeviceToken"] as? String
                if (token.isNullOrEmpty()) return reply(400, mapOf("ModelMessages" to mapOf("DeviceToken" to "The DeviceToken is required."), "Code" to 400))
                val id = (model["InstallationID"] as? String)?.takeIf { it in installations }
                    ?: installations.entries.find { it.value.token == token }?.key ?: UUID.randomUUID().toString()
                installations[id] = Installation(token, (model["CustomTags"] as? List<String>).orEmpty())
                reply(200, mapOf("InstallationId" to id))
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun file(name: String): Any? = File(dataDir, name).takeIf { it.isFile && ".." !in name }?.let { json.fromJson(it.readText()) }

    @Suppress("UNCHECKED_CAST")
    private fun items(name: String) = file(name) as List<Map<String, Any?>>

    private fun id(item: Map<String, Any?>) = (item["id"] as? Double)?.toInt()?.toString() ?: item["id"]?.toString()

    @Suppress("UNCHECKED_CAST")
    private fun terms(item: Map<String, Any?>, list: String, key: String) =
        (item[list] as? List<Map<String, Any?>>).orEmpty().map { it[key] }

    /**
     * One article or video (its content block as a one-item list) under a feed whose targeting
     * values name its id, type, sections and tags.
     */
    private fun article(item: Map<String, Any?>) = mapOf(
        "feed" to mapOf("id" to id(item), "targetingValues" to mapOf("article" to id(item), "type" to item["type"],
            "categories" to terms(item, "sectionItem", "term").map { mapOf("term" to it) },
            "keywords" to terms(item, "tags", "tag_title").map { mapOf("name" to it) })),
        "data" to listOf(item + ("content" to ((item["content"] as? Map<*, *>)?.let { listOf(it) } ?: item["content"]))),
    )

    /**
     * A section's articles, or its videos when the types ask for video, filtered by tags and by
     * author, paged by "page" and "items" (ten a page by default, as the app expects), with the
     * absolute URL of the next page.
     */
    @Suppress("UNCHECKED_CAST")
    private fun feed(encodedSection: String?, request: HttpUrl): Any? {
        val section = encodedSection?.let { HttpUrl.Builder().scheme("http").host("h").addEncodedPathSegments(it).build().pathSegments.joinToString("/") }
        val feed = if (section == null) mapOf("id" to "tags", "title" to request.queryParameter("tags"), "targetingValues" to mapOf("type" to "tags"))
            else (file("sections.json") as Map<String, Any?>)[section] ?: return null
        val videos = request.queryParameter("types").orEmpty().contains("video", ignoreCase = true)
        val tags = request.queryParameter("tags").orEmpty().split(",").filter { it.isNotBlank() }
        val author = request.queryParameter("authorId").orEmpty()
        val matching = items(if (videos) "videos.json" else "articles.json")
            .filter { section == null || section in terms(it, "sectionItem", "term") }
            .filter { tags.isEmpty() || terms(it, "tags", "tag_title").any { tag -> tag in tags } }
            .filter { author.isEmpty() || author in terms(it, "author", "id") }
        val size = request.queryParameter("items")?.toIntOrNull() ?: 10
        val page = request.queryParameter("page")?.toIntOrNull() ?: 1
        val pages = maxOf(1, (matching.size + size - 1) / size)
        if (page !in 1..pages) return null
        val link = { n: Int -> request.newBuilder().setQueryParameter("page", "$n").build().toString() }
        val result = mutableMapOf<String, Any?>(
            "feed" to feed,
            "data" to matching.drop((page - 1) * size).take(size),
            "pagination" to mapOf("self" to link(page), "first" to link(1), "last" to link(pages), "next" to if (page < pages) link(page + 1) else null),
        )
        if (author.isNotEmpty()) result["authorFeatured"] = items("authors.json").filter { it["id"] == author }
        return result
    }

    /**
     * Answers the match centre's query "sportEventsByIds(ids: [...])" with the events of those ids.
     */
    private fun sportEvents(graphQl: String): Any? {
        val ids = Regex("""sportEventsByIds\(ids:\s*\[([^\]]*)]""").find(graphQl)?.groupValues?.get(1) ?: return null
        val wanted = ids.split(",").map { it.trim().trim('"') }
        return mapOf("data" to mapOf("sportEventsByIds" to items("sportevents.json").filter { it["_id"] in wanted }))
    }

    /**
     * The older version's Atom feeds, out of develop/feed.xml: "article" answers the entry of the
     * id "article" (404 when there is none); "articles" and "pool" the entries of the sections
     * asked for ("sections" or "section"), by their categories labelled @section.
     */
    private fun atom(view: String, request: HttpUrl): MockResponse {
        val feed = File(dataDir, "develop/feed.xml").readText()
        val entries = Regex("<entry>.*?</entry>", RegexOption.DOT_MATCHES_ALL).findAll(feed).map { it.value }.toList()
        val sections = (request.queryParameter("sections") ?: request.queryParameter("section")).orEmpty().split(",")
        val chosen = when (view) {
            "article" -> entries.filter { "<id>${request.queryParameter("article")}</id>" in it }.ifEmpty { return MockResponse().setResponseCode(404) }
            "articles", "pool" -> entries.filter { entry -> sections.any { "term=\"$it\" label=\"@section\"" in entry } }
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "application/atom+xml; charset=utf-8")
            .setBody(feed.substringBefore("<entry>") + chosen.joinToString("\n") + "\n</feed>\n")
    }

    /**
     * A live's commands (service/{liveblog|match|article}/{id}/comments/) out of
     * live/{kind}-{id}.json: those after the command id "after" when it is given.
     */
    @Suppress("UNCHECKED_CAST")
    private fun live(path: String, request: HttpUrl): Any? {
        val (kind, id) = path.split("/").let { it[1] to it[2] }
        val after = request.queryParameter("after")?.toIntOrNull() ?: 0
        return (file("live/$kind-$id.json") as? List<Map<String, Any?>>)?.filter { (it["id"] as Double).toInt() > after }
    }

    /**
     * The TV programme (service/events) out of events.json: the events of the "days" days from
     * "date" (yyyy-MM-dd).
     */
    @Suppress("UNCHECKED_CAST")
    private fun events(request: HttpUrl): Any? {
        val from = java.time.LocalDate.parse(request.queryParameter("date") ?: return null)
        val days = request.queryParameter("days")?.toLongOrNull() ?: 1
        return (file("events.json") as List<Map<String, Any?>>).filter {
            val day = java.time.LocalDate.parse((it["scheduleDate"] as String).substringBefore(" "))
            !day.isBefore(from) && day.isBefore(from.plusDays(days))
        }
    }

    companion object {
        /**
         * Serves dataDir (by default the system property "melmerix.server.data", else
         * stubs/news-server) on loopback, on a free port unless one is given.
         */
        @JvmStatic
        @JvmOverloads
        fun start(dataDir: File = File(System.getProperty("melmerix.server.data", "stubs/news-server")), port: Int = 0) = NewsServer(dataDir, port)
    }
}
