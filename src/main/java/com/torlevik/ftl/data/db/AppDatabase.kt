package com.torlevik.ftl.data.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlevik.ftl.data.db.entities.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's local database: one table holding the signed-in user. One instance per application,
 * reached as AppDatabase(context).
 */
class AppDatabase private constructor(private val appContext: Context) :
    SQLiteOpenHelper(appContext, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Each helper owns one UserDao, and so one user LiveData; a replaced helper takes its
     * observers' source with it.
     */
    private val userDao = UserDao(this)

    fun getUserDao(): UserDao = userDao

    override fun onCreate(db: SQLiteDatabase) {
        // uid is the key, and UserDao always writes uid CURRENT_USER_ID, so the table holds at
        // most one row.
        db.execSQL(
            "CREATE TABLE $TABLE_USER (uid INTEGER PRIMARY KEY, id INTEGER, userId TEXT, fullName TEXT, " +
                    "mobile TEXT, email TEXT, profilePhotoUrl TEXT, referral_code TEXT, image TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops the table and recreates it empty, so the stored user is
        // discarded rather than carried over.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_USER")
        onCreate(db)
    }

    companion object {
        private const val DATABASE_NAME = "MyDatabase.db"
        private const val DATABASE_VERSION = 1
        internal const val TABLE_USER = "user"

        @Volatile
        private var instance: AppDatabase? = null
        private val LOCK = Any()

        /**
         * Synchronized so two first callers cannot each build a helper.
         */
        operator fun invoke(context: Context): AppDatabase = synchronized(LOCK) {
            // A cached helper is reused only when it was made for the same application context;
            // otherwise a new one replaces it.
            instance?.takeIf { it.appContext === context.applicationContext }
                ?: AppDatabase(context.applicationContext).also { instance = it }
        }

        /**
         * Removes the stored user (on logout); observers of getuser() then receive null.
         */
        fun clearDatabase() {
            // Does nothing until AppDatabase(context) has run at least once.
            instance?.getUserDao()?.deleteAll()
        }
    }
}

/**
 * Reads and writes the user row. The user always takes the same row (uid CURRENT_USER_ID), so
 * upsert replaces whoever was stored before.
 */
class UserDao internal constructor(private val helper: SQLiteOpenHelper) {

    // A daemon thread, so an idle database does not keep the process alive.
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "user-db").apply { isDaemon = true } }
    /**
     * Set by the first load so that later observers do not trigger another query; refresh sets it
     * too, so a write before any observer counts as that first load.
     */
    private val loaded = AtomicBoolean(false)

    /**
     * Loads the stored user when it first gains an observer, and again after every upsert or
     * delete; null when none is stored.
     */
    private val user = object : MutableLiveData<User>() {
        override fun onActive() {
            // Only the first activation loads; later activations rely on the value already held.
            if (loaded.compareAndSet(false, true)) refresh()
        }
    }

    suspend fun upsert(user: User) = withContext(Dispatchers.IO) {
        val values = ContentValues()
        // The fixed key makes CONFLICT_REPLACE overwrite the earlier user instead of adding a row.
        values.put("uid", CURRENT_USER_ID)
        values.put("id", user.id)
        values.put("userId", user.userId)
        values.put("fullName", user.fullName)
        values.put("mobile", user.mobile)
        values.put("email", user.email)
        values.put("profilePhotoUrl", user.profilePhotoUrl)
        values.put("referral_code", user.referral_code)
        values.put("image", user.image)
        helper.writableDatabase.insertWithOnConflict(
            AppDatabase.TABLE_USER, null, values, SQLiteDatabase.CONFLICT_REPLACE
        )
        // Reloads after the write so observers see the new row.
        refresh()
    }

    fun getuser(): LiveData<User> = user

    /**
     * Reads on the caller's thread; null when no user is stored.
     */
    fun getLoggedInUser(): User? {
        // Queries on whichever thread calls it; refresh calls it on the executor thread.
        helper.readableDatabase.query(
            AppDatabase.TABLE_USER, null, "uid = ?", arrayOf(CURRENT_USER_ID.toString()),
            null, null, null
        ).use { cursor ->
            if (!cursor.moveToFirst()) return null
            fun text(column: String) = cursor.getString(cursor.getColumnIndexOrThrow(column))
            // id is checked with isNull so a stored null stays null instead of being read as a
            // number.
            val idColumn = cursor.getColumnIndexOrThrow("id")
            return User(
                id = if (cursor.isNull(idColumn)) null else cursor.getInt(idColumn),
                userId = text("userId"),
                fullName = text("fullName"),
                mobile = text("mobile"),
                email = text("email"),
                profilePhotoUrl = text("profilePhotoUrl"),
                referral_code = text("referral_code"),
                image = text("image")
            )
        }
    }

    internal fun deleteAll() {
        // Emptied on the caller's thread; only the reload is handed to the executor.
        helper.writableDatabase.delete(AppDatabase.TABLE_USER, null, null)
        refresh()
    }

    private fun refresh() {
        loaded.set(true)
        // postValue because the read runs off the main thread; if several posts arrive before the
        // main thread runs, only the last is delivered.
        executor.execute { user.postValue(getLoggedInUser()) }
    }

    companion object {
        const val CURRENT_USER_ID = 0
    }
}
