/*
 * Checks fluentdb's SQL builders by running their output on an in-memory SQLite database.
 * TableBuilder turns the @Table and @Column annotations of the nested Band and Article classes
 * into CREATE TABLE text. InsertBuilder, QueryBuilder, UpdateBuilder and DeleteBuilder then write
 * statements, and each Criterion's values array is passed as the bind arguments for the statement
 * that uses it. The rows helper flattens results into pipe-joined strings, so each step's effect
 * can be compared as a list.
 */
package gr.valnedor.fluentdb.sql

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import gr.valnedor.fluentdb.dao.annotations.Column
import gr.valnedor.fluentdb.dao.annotations.Table
import gr.valnedor.fluentdb.sql.criteria.Criterion.between
import gr.valnedor.fluentdb.sql.criteria.Criterion.notBetween
import gr.valnedor.fluentdb.sql.projections.Projection.column
import gr.valnedor.fluentdb.sql.projections.Projection.value
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plain Application: App.onCreate starts Koin, Realm and the SDKs, which these tests set up themselves or need not
class SqlBuildersTest {

    /**
     * The autoincrement id gives the two bands inserted below ids 1 and 2, the 2 that the join
     * result expects for high.
     */
    @Table(name = "band")
    class Band {
        @Column(type = "INTEGER", primaryKey = true, autoIncrement = true) var id = 0L
        @Column(type = "TEXT", nullable = false, unique = true) var label = ""
        @Column(type = "INTEGER") var low = 0
        @Column(type = "INTEGER") var high = 0
    }

    /**
     * Two primaryKey columns become one table-level PRIMARY KEY ("id","edition"), the name
     * attribute stores heading as title, and every column not marked nullable = false is written
     * NULL, key columns included.
     */
    @Table(name = "article")
    class Article {
        @Column(type = "INTEGER", primaryKey = true) var id = 0
        @Column(type = "INTEGER", primaryKey = true) var edition = 0
        @Column(name = "title", type = "TEXT", nullable = false) var heading = ""
        @Column(type = "INTEGER") var score = 0
        @Column(type = "TEXT", foreignTable = "band", foreignColumn = "label") var band = ""
    }

    private val db = SQLiteDatabase.create(null)

    /**
     * Joins each row's columns with |; the string template turns SQL NULL into the text null, and
     * the sequence ends at the first null the lambda returns, when the cursor runs out.
     */
    private fun rows(sql: String, vararg args: String) = db.rawQuery(sql, args).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { "${c.getString(it)}" } else null }.toList()
    }

    @Test
    fun buildersWriteStatementsThatSqliteRuns() {
        assertEquals("CREATE TABLE article (id INTEGER NULL,edition INTEGER NULL,title TEXT NOT NULL,score INTEGER NULL," +
                "band TEXT NULL,PRIMARY KEY (\"id\",\"edition\"),FOREIGN KEY(\"band\") REFERENCES band(\"label\"))",
                TableBuilder(Article::class.java).toString())
        // Article is created first although it references band; SQLite accepts a foreign key to a
        // table that does not exist yet.
        db.execSQL(TableBuilder(Article::class.java).toString())
        db.execSQL(TableBuilder(Band::class.java).toString())
        db.execSQL(InsertBuilder("band").put("label", "low").put("low", 0).put("high", 49).toString())
        db.execSQL(InsertBuilder("band").put("label", "high").put("low", 50).put("high", 100).toString())
        // Inserts Derby 90, Transfers 30 and Cup's draw 60 with ids 0 to 2 and edition 1; no bind
        // arguments are passed, so the generated text must escape the apostrophe in Cup's draw.
        listOf("Derby" to 90, "Transfers" to 30, "Cup's draw" to 60).forEachIndexed { i, (title, score) ->
            db.execSQL(InsertBuilder("article").put("id", i).put("edition", 1).put("title", title).put("score", score).toString())
        }

        val inRange = between(column("score"), value(40), value(95))
        // band.id is qualified because both tables have an id. The join and where keep Derby (90,
        // band high) and Cup's draw (60, band high); ordered by score descending that is Derby
        // then Cup's draw, and limit(1, 1) must yield only the second.
        val query = QueryBuilder().select("title", "band.id", "label").from("article")
                .join(Join.join(From.table("band")).on(between(column("score"), column("low"), column("high"))))
                .where(inRange).orderBy(Order.desc("score")).limit(1, 1)
        // Only the where clause's values, 40 and 95, are passed, since the join compares columns
        // only.
        assertEquals(listOf("Cup's draw|2|high"), rows(query.toString(), *inRange.values))

        val outside = notBetween(column("score"), value(50), value(100))
        // Only Transfers (30) lies outside 50 to 100, so it alone moves to edition 2 with band
        // low.
        db.execSQL(UpdateBuilder("article").put("band", "low").put("edition", 2).where(outside).toString(), outside.values)
        val top = between(column("score"), value(80), value(100))
        // Removes Derby, the only score from 80 to 100.
        db.execSQL(DeleteBuilder("article").where(top).toString(), top.values)
        // Cup's draw keeps edition 1 and a band that was never set, which is read back as null.
        assertEquals(listOf("Cup's draw|1|null", "Transfers|2|low"), rows("SELECT title, edition, band FROM article ORDER BY title"))

        db.execSQL("CREATE TABLE archive (title TEXT)")
        // Copies nothing, since Derby was deleted above.
        db.execSQL(InsertBuilder("archive").subQuery(QueryBuilder().select("title").from("article").where(top)).toString(), top.values)
        // select and from are called in the other order here, and Transfers is still copied, the
        // only row to reach archive.
        db.execSQL(InsertBuilder("archive").subQuery(QueryBuilder().from("article").select("title").where(outside)).toString(), outside.values)
        assertEquals(listOf("Transfers"), rows("SELECT title FROM archive"))
        db.close()
    }
}
