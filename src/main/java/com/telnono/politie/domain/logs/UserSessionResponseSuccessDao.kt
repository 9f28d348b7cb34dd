/*
 * Room DAO for the usersessionresponsesuccess table that reads every row, counts them and clears
 * the table, with a REPLACE insert inherited from BaseLogsDao.
 */
package com.telnono.politie.domain.logs

import androidx.room.Dao
import androidx.room.Query

import com.telnono.politie.model.UserSessionResponseSuccess

@Dao
abstract class UserSessionResponseSuccessDao : BaseLogsDao<UserSessionResponseSuccess> {

    @Query("SELECT * FROM usersessionresponsesuccess")
    abstract override fun getAll(): List<UserSessionResponseSuccess>

    @Query("SELECT COUNT(*) FROM usersessionresponsesuccess")
    abstract override fun count(): Int

    /**
     * The query has no WHERE clause, so it removes every stored row.
     */
    @Query("DELETE FROM usersessionresponsesuccess")
    abstract fun deleteAll()

}
