/*
 * Room DAO for the websocketconnection table that lists all rows, counts them and empties the
 * table, with insert inherited from BaseLogsDao.
 */
package com.telnono.politie.domain.logs

import androidx.room.Dao
import androidx.room.Query

import com.telnono.politie.model.WebSocketConnection

@Dao
abstract class WebSocketConnectionDao : BaseLogsDao<WebSocketConnection> {

    @Query("SELECT * FROM websocketconnection")
    abstract override fun getAll(): List<WebSocketConnection>

    @Query("SELECT COUNT(*) FROM websocketconnection")
    abstract override fun count(): Int

    /**
     * The query has no WHERE clause, so it deletes every row.
     */
    @Query("DELETE FROM websocketconnection")
    abstract fun deleteAll()

}
