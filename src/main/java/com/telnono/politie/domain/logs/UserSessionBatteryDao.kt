/*
 * Room DAO for the usersessionbattery table that fetches or counts every row and clears the table,
 * with a REPLACE insert inherited.
 */
package com.telnono.politie.domain.logs

import androidx.room.Dao
import androidx.room.Query

import com.telnono.politie.model.UserSessionBattery

@Dao
abstract class UserSessionBatteryDao : BaseLogsDao<UserSessionBattery> {

    @Query("SELECT * FROM usersessionbattery")
    abstract override fun getAll(): List<UserSessionBattery>

    @Query("SELECT COUNT(*) FROM usersessionbattery")
    abstract override fun count(): Int

    /**
     * The query has no WHERE clause, so it removes every row.
     */
    @Query("DELETE FROM usersessionbattery")
    abstract fun deleteAll()

}
