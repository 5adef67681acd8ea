/*
 * Wraps the app's default SharedPreferences in typed save/get pairs, each bound to one
 * file-private key defined above. Every call looks up the preference store again through the
 * application context, so an instance keeps no state of its own and several instances read and
 * write the same data. Writes go through apply(), so the next get sees the new value at once while
 * the disk write finishes in the background. Getters fall back to a fixed default when a key was
 * never written or after clearSharedPreference has run.
 */
package com.torlevik.ftl.data.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

/**
 * These strings are the stored key names; renaming one leaves data saved under the old name
 * unreadable by the matching getter.
 */
private const val KEY_SAVED_AT = "key_saved_at"
private const val KEY_SERVER_TIME = "key_server_time"
private const val KEY_USER_ID = "key_user_id"
private const val KEY_NEW_VERSION_AVAILABLE = "key_new_version_available"
private const val KEY_USER_NAME = "key_user_name"
private const val KEY_IS_FIRST_START = "key_is_first_start"
private const val KEY_USER_MOBILE_NO= "key_user_mobile_no"
private const val KEY_USER_ISD_CODE= "key_user_isd_code"
private const val KEY_REFERRAL_CODE= "key_referral_code"
private const val KEY_REFERRED_BY_CODE= "key_referred_by_code"
private const val KEY_REMAINING_LEAGUE= "key_remaining_league"
private const val KEY_LAT_LONG= "key_lat_long"
private const val STOCK_QUIZ_QUESTION_SELECTED= "stock_quiz_question_selected"
private const val CRYPTO_QUIZ_QUESTION_SELECTED= "crypto_quiz_question_selected"
private const val CARD_STOCK_POINT= "card_stock_point"
private const val CARD_CRYPTO_POINT= "card_crypto_point"
private const val QUIZ_STOCK_POINT= "quiz_stock_point"
private const val QUIZ_CRYPTO_POINT = "quiz_crypto_point"
private const val QUIZ_TIME_STAMP= "quiz_time_stamp"
private const val QUIZ_TIME_STAMP_CRYPTO= "quiz_time_stamp_crypto"
private const val ASSET_ITEM_STOCK_NAME= "asset_item_stock_name"
private const val ASSET_ITEM_STOCK_SYMBOL= "asset_item_stock_symbol"
private const val EXCHANGE_TYPE= "exchange_type"
private const val KEY_GUIDE_VISITED_COUNTER = "key_guide_visited_counter"

class PreferenceProvider(context: Context) {

    /**
     * Only the application context is kept, so the provider holds no reference to the Activity or
     * other Context passed in.
     */
    private val appContext = context.applicationContext

    /**
     * Fetched on every call rather than stored in a field; all methods therefore share the
     * package's default preferences file.
     */
    private fun getPreference(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(appContext)
    }

    fun savelastSavedAt(savedAt: String) = getPreference().edit().putString(KEY_SAVED_AT, savedAt).apply()

    fun getLastSavedAt() = getPreference().getString(KEY_SAVED_AT, null)

    fun setCurrentTimeMillis(serverTime: Long) = getPreference().edit().putLong(KEY_SERVER_TIME, serverTime).apply()

    /**
     * Defaults to 0 when nothing was saved, so callers cannot tell an unset time from a stored 0.
     */
    fun getCurrentTimeMillis() = getPreference().getLong(KEY_SERVER_TIME, 0)

    //login user ID
    fun saveUserID(userId: String) = getPreference().edit().putString(KEY_USER_ID , userId).apply()

    /**
     * Stored under KEY_IS_FIRST_START; the getter below returns false until this has been called
     * with true.
     */
    fun saveInviteDialogStatus(isFirstStart: Boolean) = getPreference().edit().putBoolean(KEY_IS_FIRST_START, isFirstStart).apply()

    fun getInviteDialogStatus() = getPreference().getBoolean(KEY_IS_FIRST_START,false)

    fun getNewVersionStatus() = getPreference().getBoolean(KEY_NEW_VERSION_AVAILABLE,false)

    fun saveNewVersionStatus(isNewVersionAvailable: Boolean) = getPreference().edit().putBoolean(KEY_NEW_VERSION_AVAILABLE, isNewVersionAvailable).apply()

    /**
     * Returns null when no ID has been saved, for example after clearSharedPreference.
     */
    fun getUserId() = getPreference().getString(KEY_USER_ID , null)

    //user name
    fun saveUserName(userId: String) = getPreference().edit().putString(KEY_USER_NAME , userId).apply()

    fun getUserName() = getPreference().getString(KEY_USER_NAME , null)

    //MobileNo
    fun saveUserMobileNo(number: String) = getPreference().edit().putString(KEY_USER_MOBILE_NO , number).apply()

    fun getUserMobileNo() = getPreference().getString(KEY_USER_MOBILE_NO , null)

    //ISD code
    fun saveUserISDCode(isdcode: String) = getPreference().edit().putString(KEY_USER_ISD_CODE , isdcode).apply()

    fun getUserISDCode() = getPreference().getString(KEY_USER_ISD_CODE , null)

    //user referral-code
    fun saveReferralCode(userId: String) = getPreference().edit().putString(KEY_REFERRAL_CODE , userId).apply()

    fun getReferralCode() = getPreference().getString(KEY_REFERRAL_CODE , null)

    //referred-by-code
    fun saveReferredByCode(userId: String) = getPreference().edit().putString(KEY_REFERRED_BY_CODE , userId).apply()

    fun getReferredByCode() = getPreference().getString(KEY_REFERRED_BY_CODE , null)

    fun saveLatLong(latLong: String) = getPreference().edit().putString(KEY_LAT_LONG , latLong).apply()

    /**
     * Calling toString() on the nullable result turns a missing value into the text null rather
     * than a Kotlin null, so the return type is a non-null String.
     */
    fun getLatLong() = (getPreference().getString(KEY_LAT_LONG , null) as String?).toString()

    /**
     * Stored as an Int; getRemainingLeague reads 0 when the key is absent.
     */
    fun saveRemainingLeague(userId: Int) = getPreference().edit().putInt(KEY_REMAINING_LEAGUE , userId).apply()

    fun getRemainingLeague() = getPreference().getInt(KEY_REMAINING_LEAGUE , 0)

    /**
     * Stock and crypto counts use separate keys, so saving one never changes the other.
     */
    fun saveStockQuizQuestionSelected(questionSelectedCount: Int) = getPreference().edit().putInt(STOCK_QUIZ_QUESTION_SELECTED, questionSelectedCount).apply()

    fun getStockQuizQuestionSelected() = getPreference().getInt(STOCK_QUIZ_QUESTION_SELECTED, 0)

    fun getCryptoQuizQuestionSelected() = getPreference().getInt(CRYPTO_QUIZ_QUESTION_SELECTED, 0)

    fun saveCryptoQuizQuestionSelected(questionSelectedCount: Int) = getPreference().edit().putInt(CRYPTO_QUIZ_QUESTION_SELECTED, questionSelectedCount).apply()

    fun getCardStockPoint() = getPreference().getInt(CARD_STOCK_POINT, 0)

    fun saveCardStockPoint(cardStockPoint: Int) = getPreference().edit().putInt(CARD_STOCK_POINT, cardStockPoint).apply()

    fun getCardCryptoPoint() = getPreference().getInt(CARD_CRYPTO_POINT, 0)

    fun saveCardCryptoPoint(cardStockPoint: Int) = getPreference().edit().putInt(CARD_CRYPTO_POINT, cardStockPoint).apply()

    fun getQuizStockPoint() = getPreference().getInt(QUIZ_STOCK_POINT, 0)

    fun saveQuizStockPoint(cardStockPoint: Int) = getPreference().edit().putInt(QUIZ_STOCK_POINT, cardStockPoint).apply()

    fun getQuizCryptoPoint() = getPreference().getInt(QUIZ_CRYPTO_POINT, 0)

    fun saveQuizCryptoPoint(cardStockPoint: Int) = getPreference().edit().putInt(QUIZ_CRYPTO_POINT, cardStockPoint).apply()

    /**
     * Long timestamp; a result of 0 means either never saved or explicitly saved as 0.
     */
    fun getQuizTimeStamp() = getPreference().getLong(QUIZ_TIME_STAMP, 0)

    fun saveQuizTimeStamp(timeStamp: Long) = getPreference().edit().putLong(QUIZ_TIME_STAMP, timeStamp).apply()

    fun getQuizTimeStampCrypto() = getPreference().getLong(QUIZ_TIME_STAMP_CRYPTO, 0)

    fun saveQuizTimeStampCrypto(timeStamp: Long) = getPreference().edit().putLong(QUIZ_TIME_STAMP_CRYPTO, timeStamp).apply()

    //Asset items
    fun saveStockName(stockName: String) = getPreference().edit().putString(ASSET_ITEM_STOCK_NAME, stockName).apply()

    /**
     * Same conversion as getLatLong: an unsaved name comes back as the text null.
     */
    fun getStockName() = (getPreference().getString(ASSET_ITEM_STOCK_NAME, null) as String?).toString()

    fun saveStockSymbol(stockSymbol: String) = getPreference().edit().putString(ASSET_ITEM_STOCK_SYMBOL, stockSymbol).apply()

    /**
     * Unlike getStockName, the default here is an empty string, so an unsaved symbol reads as
     * empty, not as the word null.
     */
    fun getStockSymbol() = getPreference().getString(ASSET_ITEM_STOCK_SYMBOL, "").toString()

    fun saveExchangeType(exchangeType: String) = getPreference().edit().putString(EXCHANGE_TYPE, exchangeType).apply()

    fun getExchangeType() = getPreference().getString(EXCHANGE_TYPE, "").toString()

    fun saveGuideVisitedCounter(guideVistedCounter: Int) = getPreference().edit().putInt(KEY_GUIDE_VISITED_COUNTER, guideVistedCounter).apply()

    /**
     * A getter-only property, read from storage again on each access, so it reflects the latest
     * saveGuideVisitedCounter call.
     */
    val guideVisitedCounter get() = getPreference().getInt(KEY_GUIDE_VISITED_COUNTER, 0)

    /**
     * Removes every key in the default preferences file, including any written there by other
     * code, after which all getters return their defaults.
     */
    fun clearSharedPreference() {
        // commit() writes synchronously and blocks the calling thread until done, unlike the
        // apply() used by the save methods; its boolean result is ignored.
        getPreference().edit().clear().commit()
    }

}
