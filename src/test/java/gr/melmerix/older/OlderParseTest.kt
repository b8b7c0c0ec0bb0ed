/*
 * Feeds small inline Atom and JSON inputs to Parse and checks the objects it builds. One test
 * shows how live commands are applied in order: add, update and delete act on comments keyed by
 * id. Another shows that malformed input gives empty or unchanged results instead of throwing. The
 * last test calls Open.openInternalExtrernalChooser on a Robolectric activity and reads the
 * started intent from its shadow. That shows which screen and extras each kind of link leads to.
 */
package gr.melmerix.older

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import gr.melmerix.Open
import gr.melmerix.activities.LiveViewerActivity
import gr.melmerix.activities.LoadingPlayerActivity
import gr.melmerix.activities.WebActivity
import gr.melmerix.activities.WebViewerActivity
import gr.melmerix.parse.Parse
import gr.melmerix.parse.json.live.LiveExtras
import java.io.InputStreamReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older version's parsers (Atom feed, live commands, line-ups) and Open's link routing. */
@RunWith(RobolectricTestRunner::class)
class OlderParseTest {

    /**
     * Stops the Koin context that the application started, so the next test's application can
     * start it again.
     */
    @After
    fun tearDown() { stopKoin() }

    private fun reader(text: String) = InputStreamReader(text.byteInputStream(), Charsets.UTF_8)

    /**
     * A minimal entry with only an id and a title. Only the category elements passed in decide
     * whether it counts as useless.
     */
    private fun entry(categories: String) = "<entry><id>1</id><title>T</title>$categories</entry>"

    @Test
    fun atomFeedReadsEntriesAndKeepsTheWantedOnes() {
        val base = "https://content.example/articles?sections=609"
        // The first entry has two titles: the one marked comment="teaser" is not taken. Its
        // youtube enclosure carries only a code, and the video URL is built from that code. The
        // "&amp;" in the links is XML-escaped.
        val feed = Parse.getFeedFromAtom(reader("<feed xmlns=\"http://www.w3.org/2005/Atom\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\">"
            + "<title>Home</title><link rel=\"self\" href=\"$base&amp;page=1\"/><link rel=\"next\" href=\"$base&amp;page=2\"/>"
            + "<link rel=\"last\" href=\"$base&amp;page=5\"/>"
            + "<entry><id>9</id><title comment=\"teaser\">Teaser</title><title>Derby tonight</title>"
            + "<link rel=\"enclosure\" type=\"youtube\" comment=\"embed\" code=\"abc\" href=\"\"/>"
            + "<category term=\"Main\" label=\"@area\"/><published>2015-03-01T20:45:00Z</published><updated>2015-03-01T21:45:00+01:00</updated>"
            + "<author><name>A. Writer</name></author><content:encoded>&lt;p&gt;Body&lt;/p&gt;</content:encoded></entry>"
            + entry("<category term=\"Main\" label=\"@area\"/><category term=\"ADVERTORIAL\" label=\"@type\"/>")
            + entry("<category term=\"ADVERTORIAL\" label=\"@type\"/><category term=\"topStories1\" label=\"@group\"/>")
            + entry("<category term=\"TopStories\" label=\"@area\"/>") + entry("") + "</feed>"))

        assertEquals("Home", feed.feedTitle)
        // The page number is read from the query of the rel="next" link, which ends in page=2.
        assertEquals(2, feed.nextPage)
        val first = feed.entries[0]
        assertEquals("Derby tonight", first.title)
        assertEquals("https://www.youtube.com/embed/abc", first.videoURL)
        assertEquals("A. Writer", first.authorsString)
        assertEquals("<p>Body</p>", first.content)
        // 20:45 UTC and 21:45 at +01:00 are the same instant, so published and updated hold equal
        // times.
        assertEquals(1425242700000L, first.published.time)
        assertEquals(1425242700000L, first.updated.time)
        assertNull(feed.entries[1].time) // no published date
        assertFalse(feed.entries[1].isVideoArticle) // no type
        // Entry one has area Main and is kept. Entry two is an ADVERTORIAL with no group and is
        // dropped. Entry three is an ADVERTORIAL with group topStories1 and is kept. Entry four
        // has area TopStories and is kept. Entry five has no category and is dropped.
        assertEquals(listOf(false, true, false, false, true), feed.entries.map { it.isUseless })
    }

    @Test
    fun liveCommandsBuildScoreboardCommentsAndLineUps() {
        // The commands run in array order for match 7. The scoreboard with id 8 does not replace
        // the one for 7. Comment 1 is added and then updated, and comment 2 is added and then
        // deleted. The line-up command has id 9 and comes last.
        val extras = Parse.getLiveInFromJson(reader("["
            + "{\"id\":10,\"type\":\"add\",\"scoreboard\":{\"id\":7,\"homeName\":\"H\",\"awayName\":\"V\",\"scorers\":[{\"minuto\":23,\"scorer\":\"Nine\",\"teamScored\":\"H\"}]}},"
            + "{\"id\":11,\"type\":\"add\",\"scoreboard\":{\"id\":8,\"homeName\":\"Other\"}},"
            + "{\"id\":12,\"type\":\"add\",\"comment\":{\"id\":1,\"content\":\"Kick-off\"}},"
            + "{\"id\":13,\"type\":\"add\",\"comment\":{\"id\":2,\"content\":\"Goal\",\"liveBlog\":{\"title\":\"Derby\"}}},"
            + "{\"id\":14,\"type\":\"update\",\"comment\":{\"id\":1,\"content\":\"Kick off\"}},"
            + "{\"id\":15,\"type\":\"delete\",\"comment\":{\"id\":2}},"
            + "{\"id\":9,\"type\":\"add\",\"scoreboardPlayers\":{\"homePlayers\":[{\"name\":\"Keeper\",\"area\":\"arquero\"},{\"name\":\"Coach\",\"shirt\":\"dt\"}],"
            + "\"awayPlayers\":[{\"name\":\"Sub\",\"area\":\"suplente\"}]}}]"), LiveExtras(7))

        assertEquals("H", extras.scoreboard.homeName)
        assertEquals("23' Nine", extras.scoreboard.scorersStringArray[0])
        assertEquals(setOf(1L), extras.comments.keys)
        assertEquals("Kick off", extras.comments[1L]!!.commentText)
        // afterId is 9 although 15 is the highest id, so it follows the last command read, not the
        // largest.
        assertEquals(9, extras.afterId)
        val groups = Parse.splitPlayers(extras.scoreboardPlayers)
        // The three players land in three separate groups. The fourth group starts empty and later
        // receives the referees.
        assertEquals(listOf(1, 1, 1, 0), groups.map { it.arrayListItems.size })
        // The names are split on commas, and the blank piece between them is skipped, so two
        // referees are added. A string of only a space adds none and returns false.
        assertTrue(Parse.addReferees(groups, "R. One, ,R. Two"))
        assertEquals(2, groups[3].arrayListItems.size)
        assertFalse(Parse.addReferees(groups, " "))
    }

    @Test
    fun malformedInputGivesEmptyResults() {
        // Unclosed tags give a feed with no entries rather than an exception.
        assertEquals(0, Parse.getFeedFromAtom(reader("<feed><entry><title>x</feed>")).entries.size)
        assertNull(Parse.getLiveInFromJson(reader("{not json")))
        val old = LiveExtras(7)
        // With earlier extras passed in, broken JSON returns that same instance unchanged.
        assertSame(old, Parse.getLiveInFromJson(reader("[{\"id\":"), old))
    }

    @Test
    fun linksOpenTheirScreens() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // nextStartedActivity takes the intent off the shadow, so each open call reads only its
        // own intent.
        fun open(url: String): Intent { Open.openInternalExtrernalChooser(host, url); return shadowOf(host).nextStartedActivity }

        // An article link passes the "article101" part of its file name as the article id.
        open("https://www.news-site.example/football/derby.article101.html").let {
            assertEquals(WebViewerActivity::class.java.name, it.component!!.className)
            assertEquals("article101", it.getStringExtra("gr.melmerix.EXTRA_ARTICLE_ID"))
        }
        // A match-centre link whose fragment has a matchid opens the live screen with that id as a
        // long.
        open("https://www.news-site.example/matchcenter/#tab=match&matchid=7").let {
            assertEquals(LiveViewerActivity::class.java.name, it.component!!.className)
            assertEquals(7L, it.getLongExtra("gr.melmerix.EXTRA_MATCH_ID", 0))
        }
        // A multimedia video path goes to the player loader, and another page of that site goes to
        // WebActivity.
        assertEquals(LoadingPlayerActivity::class.java.name, open("https://www.feedsite.example/multimedia/video/clip.104.html").component!!.className)
        assertEquals(WebActivity::class.java.name, open("https://www.feedsite.example/standings").component!!.className)
        // Without a matchid, the match-centre link is not routed in-app and leaves as a plain
        // ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, open("https://www.news-site.example/matchcenter/#tab=match").action)
    }
}
