/*
 * Room DAO for the websocketstartpolling table that lists every row, counts rows and empties the
 * table, with a REPLACE insert inherited.
 */
package com.telnono.politie.domain.logs

import androidx.room.Dao
import androidx.room.Query

import com.telnono.politie.model.WebSocketStartPolling

@Dao
abstract class WebSocketStartPollingDao : BaseLogsDao<WebSocketStartPolling> {

    @Query("SELECT * FROM websocketstartpolling")
    abstract override fun getAll(): List<WebSocketStartPolling>

    @Query("SELECT COUNT(*) FROM websocketstartpolling")
    abstract override fun count(): Int

    /**
     * The query has no WHERE clause, so it clears the whole table.
     */
    @Query("DELETE FROM websocketstartpolling")
    abstract fun deleteAll()

}
