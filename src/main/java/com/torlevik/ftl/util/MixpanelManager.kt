/*
 * Gathers the app's Mixpanel analytics into one companion object: fixed event-name strings, one
 * tracking wrapper per event, profile-property setters, and builders that assemble property
 * payloads. The builders return either a JSONObject, which the sendEvent* wrappers pass to track
 * or setProfileProperties passes to people.set, or a Map, which the increment setters pass to
 * people.increment. Every call goes through getInstance(), so all methods share the one
 * MixpanelAPI held by MockStockApplication. The string-keyed sendEvent dispatcher lets a caller
 * choose the wrapper by event name instead of by method.
 */
package com.torlevik.ftl.util

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.torlevik.ftl.MockStockApplication
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no instance state; every member lives in the companion, so callers use
 * MixpanelManager.name without constructing the class.
 */
class MixpanelManager {

    companion object{

        /**
         * Each string below is the exact event name that its wrapper passes to track, and it is
         * also the value sendEvent compares against. Editing a value makes later events arrive
         * under a new name, while events already sent keep the old one.
         */
        val PROP_NAME_GET_STARTED = "Get Started"
        val PROP_NAME_OTP_VERIFIED = "OTP Verified"
        val PROP_NAME_SIGN_UP = "Sign up"
        val USER_CLICKS_ON_PROFILE = "User clicks on Profile"
        val USER_CLICKS_ON_HOW_TO_PLAY = "User clicks on How to Play"
        val USER_CLICKS_ON_TERMS_AND_CONDITIONS = "User clicks on Terms and Conditions"
        val USER_CLICKS_ON_PRIVARY_POLICY = "User clicks on Privary Policy"
        val USER_CLICKS_ON_SUPPORT = "User clicks on Support"
        val USER_CLICKS_ON_LOGOUT = "User clicks on Logout"
        val USER_CLICKS_ON_INVITE_USER = "User clicks on Invite User"
        val USER_USER_COPIES_CODE = "User copies code"
        val USER_USER_CLICKS_ON_INVITE_NOW = "User clicks on Invite Now"
        val CLICKS_ON_REDEEM_WINNINGS = "Clicks on Redeem Winnings"
        val CLICKS_ON_WITHDRAW_TO_BANK = "Clicks on Withdraw to bank"
        /**
         * This string and USER_CLICKS_ON_TRANSFER_TO_WALLET differ only in their "User" prefix, so
         * Mixpanel records them as two separate events. Each has its own wrapper and its own
         * sendEvent branch.
         */
        val CLICKS_ON_TRANSFER_TO_WALLET = "Clicks on Transfer to Wallet"
        val USER_CLICKS_ON_TRANSFER_TO_WALLET = "User clicks on Transfer to Wallet"
        val USER_CLICKS_ON_VERIFY_PAN = "User Clicks on Verify PAN"
        val USER_CLICKS_ON_CONFIRM_ON_VERIFICATION_PAGE = "User Clicks on Confirm on Verification Page"
        val USER_CLICKS_ON_WITHDRAW = "User Clicks on Withdraw"
        val USER_CLICKS_ON_ADD_MONEY = "User Clicks on Add Money"
        val USER_CLICKS_ON_PAY_BUTTON = "User Clicks on Pay button"
        val USER_CLICKS_ON_SEE_HISTORY = "User Clicks on see history"
        val USER_CLICKS_ON_SEE_TRANSACTIONS = "User Clicks on see transactions"
        val USER_CLICKS_ON_ENTER_BEFORE_DETAILS = "User clicks on Enter before details"
        val USER_CLICKS_ON_ENTER_FOR_JOIN_LEAGUE = "User clicks on Enter for join league"
        val USER_CLICK_ON_SEARCH_ICON = "User click on Search Icon"
        val USER_CLICKS_ON_CROSS_ICON_TO_REMOVE_ASSET = "User clicks on cross icon to remove asset"
        val USER_CLICKS_ON_CROSS_ICON_TO_REMOVE_FROM_WATCHLIST = "User clicks on cross icon to remove from watchlist"
        val USER_CLICKS_ON_STAR_ICON_FOR_REMOVE_ASSETS = "User clicks on star icon for remove assets"
        /**
         * This string and USER_CLICKS_ON_STAR_ICON_TO_ADD_ASSETS differ only by a trailing "s", so
         * they are two separate event names with two wrappers and two dispatch branches.
         */
        val USER_CLICKS_ON_STAR_ICON_TO_ADD_ASSET = "User clicks on star icon to add asset"
        val USER_CLICKS_ON_STAR_ICON_TO_ADD_ASSETS = "User clicks on star icon to add assets"

        /**
         * The expression body is evaluated on every call, so each method reads
         * MockStockApplication.mixpanelInstance at the moment it runs. That field must already
         * hold a MixpanelAPI before any method here is used.
         */
        fun getInstance(): MixpanelAPI = MockStockApplication.mixpanelInstance

        //User ID
        fun identifyUser(userId: String){
            // Sets the Mixpanel distinct id on the shared instance, so events and people updates
            // made after this call are attributed to userId.
            getInstance().identify(userId)
        }

        // Test
        fun sendTestEvent() {
            // Sends a fixed sample lat_long under the real Get Started event name, so this test
            // event lands in the same event stream as genuine Get Started events.
            val props = JSONObject()
            props.put("lat_long", "12.345678, 98.765432")
            getInstance().track(PROP_NAME_GET_STARTED, props)
        }

        //Only Events
        fun sendEventStartedEvent(props: JSONObject?) {
            // Every sendEvent* wrapper from here on has the same shape: it tracks one fixed name
            // constant with the caller's props unchanged. Adding a new event means adding a
            // constant, a wrapper, and a sendEvent branch.
            getInstance().track(PROP_NAME_GET_STARTED, props)
        }

        fun sendEventOtpVerified(props: JSONObject?) {
            getInstance().track(PROP_NAME_OTP_VERIFIED, props)
        }

        fun sendEventUserClicksOnProfile(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_PROFILE, props)
        }

        fun sendEventUserClicksOnHowToPlay(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_HOW_TO_PLAY, props)
        }

        fun sendEventUserClicksOnTermsAndConditions(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_TERMS_AND_CONDITIONS, props)
        }

        fun sendEventUserClicksOnPrivaryPolicy(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_PRIVARY_POLICY, props)
        }

        fun sendEventUserClicksOnSupport(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_SUPPORT, props)
        }

        fun sendEventUserClicksOnLogout(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_LOGOUT, props)
        }

        fun sendEventUserClicksOnInviteUser(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_INVITE_USER, props)
        }

        fun sendEventUserCopiesCode(props: JSONObject?) {
            getInstance().track(USER_USER_COPIES_CODE, props)
        }

        fun sendEventUserClicksOnInviteNow(props: JSONObject?) {
            getInstance().track(USER_USER_CLICKS_ON_INVITE_NOW, props)
        }

        fun sendEventClicksOnRedeemWinnings(props: JSONObject?) {
            getInstance().track(CLICKS_ON_REDEEM_WINNINGS, props)
        }

        fun sendEventClicksOnTransferToWallet(props: JSONObject?) {
            // Tracks CLICKS_ON_TRANSFER_TO_WALLET, not the similarly named
            // USER_CLICKS_ON_TRANSFER_TO_WALLET, which is tracked by
            // sendEventUserClicksOnTransferToWallet below.
            getInstance().track(CLICKS_ON_TRANSFER_TO_WALLET, props)
        }

        fun sendEventClicksOnWithdrawToBank(props: JSONObject?) {
            getInstance().track(CLICKS_ON_WITHDRAW_TO_BANK, props)
        }


        fun sendEventUserClicksOnTransferToWallet(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_TRANSFER_TO_WALLET, props)
        }

        fun sendEventUserClicksOnVerifyPAN(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_VERIFY_PAN, props)
        }

        fun sendEventUserClicksOnConfirmOnVerificationPage(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_CONFIRM_ON_VERIFICATION_PAGE, props)
        }

        fun sendEventUserClicksOnWithdraw(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_WITHDRAW, props)
        }

        fun sendEventUserClicksOnAddMoney(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_ADD_MONEY, props)
        }

        fun sendEventUserClicksOnPayButton(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_PAY_BUTTON, props)
        }

        fun sendEventUserClicksOnSeeTransactions(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_SEE_TRANSACTIONS,props)
        }




        fun sendEventUserClicksOnEnterBeforeDetails(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_ENTER_BEFORE_DETAILS,props)
        }

        fun sendEventUserClicksOnEnterForJoinLeague(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_ENTER_FOR_JOIN_LEAGUE,props)
        }

        fun sendEventUserClicksOnSeeHistory(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_SEE_HISTORY,props)
        }



        fun sendEventUserClickOnSearchIcon(props: JSONObject?) {
            getInstance().track(USER_CLICK_ON_SEARCH_ICON,props)
        }

        fun sendEventUserClicksOnCrossIconToRemoveAsset(props: JSONObject?) {
         // Pairs with getEventPropsUserClicksOnCrossIconToRemoveAsset, whose payload carries only
         // watchlist_item and no item_in_watchlist status.
         getInstance().track(USER_CLICKS_ON_CROSS_ICON_TO_REMOVE_ASSET,props)
        }

        fun sendEventUserClicksOnStarIconToAddAsset(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_STAR_ICON_TO_ADD_ASSET,props)
        }

        fun sendEventUserClicksOnStarIconToAddAssets(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_STAR_ICON_TO_ADD_ASSETS,props)
        }

        fun sendEventUserClicksOnStarIconForRemoveAssets(props: JSONObject?) {
            getInstance().track(USER_CLICKS_ON_STAR_ICON_FOR_REMOVE_ASSETS,props)
        }

        fun sendeventUserClicksOnCrossIconToRemoveFromWatchlist(props: JSONObject?) {
            // Pairs with getEventPropsUserClicksOnCrossIconToRemoveFromWatchlist, which adds
            // item_in_watchlist = "removed" to the payload.
            getInstance().track(USER_CLICKS_ON_CROSS_ICON_TO_REMOVE_FROM_WATCHLIST,props)
        }



        //Only User Props
         fun setProfileProperties(props: JSONObject) {
            // people.set writes each key in props onto the identified profile and replaces any
            // value already stored under that key. Repeated calls therefore keep only the latest
            // value rather than accumulating.
            getInstance().people.set(props)
        }

        fun setProfilePropertiesIncrement(props: Map<String,Int>) {
            // people.increment adds each map value to the profile's current number instead of
            // replacing it. For example, {"total_revenue": 200} followed by {"total_revenue": 50}
            // leaves 250.
            getInstance().people.increment(props)
        }

        fun seNumberOfLeagueJoinPropertiesIncrement(props: Map<String,Int>){
            // Does the same increment as setProfilePropertiesIncrement. With
            // getUserPropsNumberOfLeagueJoin's {"Number_of_league_join": 1}, three calls raise the
            // counter by 3.
            getInstance().people.increment(props)
        }

        fun seTotalRevenuePropertiesIncrement(props: Map<String,Int>){
            // Same increment call, meant for the map from getUserPropstotalRevenue. The value
            // passed is added to the stored total.
            getInstance().people.increment(props)
        }

        fun setAddmoneyPropertiesIncrement(props: Map<String,Float>){
            // Takes Float values so that it accepts the map from getUserPropsUserClicksOnAddMoney.
            // For example, a map holding 500.0 adds 500.0 to total_amount_added.
            getInstance().people.increment(props)
        }






        // Dispatches to the matching event sender by event name
        fun sendEvent(props: JSONObject?, eventType : String) {
            // Each comparison uses Kotlin ==, which compares string content, so a name built at
            // runtime matches as long as its characters are equal. Because every constant differs,
            // at most one branch fires. For example, "User clicks on Logout" reaches
            // sendEventUserClicksOnLogout, which tracks that same name with props.
            if (eventType == PROP_NAME_GET_STARTED){
                sendEventStartedEvent(props)
            }else if (eventType == PROP_NAME_OTP_VERIFIED){
                sendEventOtpVerified(props)
            }else if (eventType == USER_CLICKS_ON_PROFILE){
                sendEventUserClicksOnProfile(props)
            }else if (eventType == USER_CLICKS_ON_HOW_TO_PLAY) {
                sendEventUserClicksOnHowToPlay(props)
            }else if (eventType== USER_CLICKS_ON_TERMS_AND_CONDITIONS){
                sendEventUserClicksOnTermsAndConditions(props)
            }else if (eventType == USER_CLICKS_ON_PRIVARY_POLICY){
                sendEventUserClicksOnPrivaryPolicy(props)
            }else if (eventType == USER_CLICKS_ON_SUPPORT){
                sendEventUserClicksOnSupport(props)
            }else if (eventType == USER_CLICKS_ON_LOGOUT){
                sendEventUserClicksOnLogout(props)
            }else if (eventType == USER_CLICKS_ON_INVITE_USER){
                 sendEventUserClicksOnInviteUser(props)
            }else if (eventType== USER_USER_COPIES_CODE){
                 sendEventUserCopiesCode(props)
            }else if (eventType== USER_USER_CLICKS_ON_INVITE_NOW){
                 sendEventUserClicksOnInviteNow(props)
            }else if (eventType== CLICKS_ON_REDEEM_WINNINGS){
                 sendEventClicksOnRedeemWinnings(props)
            }else if (eventType == CLICKS_ON_WITHDRAW_TO_BANK){
                 sendEventClicksOnWithdrawToBank(props)
            }else if (eventType == CLICKS_ON_TRANSFER_TO_WALLET){
                 sendEventClicksOnTransferToWallet(props)
            }else if (eventType == USER_CLICKS_ON_TRANSFER_TO_WALLET){
                 sendEventUserClicksOnTransferToWallet(props)
            }else if (eventType == USER_CLICKS_ON_VERIFY_PAN){
                 sendEventUserClicksOnVerifyPAN(props)
            }else if (eventType== USER_CLICKS_ON_CONFIRM_ON_VERIFICATION_PAGE){
                 sendEventUserClicksOnConfirmOnVerificationPage(props)
            }else if (eventType == USER_CLICKS_ON_WITHDRAW){
                 sendEventUserClicksOnWithdraw(props)
            }else if (eventType == USER_CLICKS_ON_ADD_MONEY){
                 sendEventUserClicksOnAddMoney(props)
            }else if (eventType == USER_CLICKS_ON_PAY_BUTTON){
                 sendEventUserClicksOnPayButton(props)
            }else if (eventType == USER_CLICKS_ON_SEE_HISTORY){
                 sendEventUserClicksOnSeeHistory(props)
            }else if (eventType == USER_CLICKS_ON_SEE_TRANSACTIONS){
                 sendEventUserClicksOnSeeTransactions(props)
            }else if (eventType == USER_CLICKS_ON_ENTER_BEFORE_DETAILS){
                 sendEventUserClicksOnEnterBeforeDetails(props)
            }else if (eventType == USER_CLICKS_ON_ENTER_FOR_JOIN_LEAGUE){
                 sendEventUserClicksOnEnterForJoinLeague(props)
            }else if (eventType == USER_CLICK_ON_SEARCH_ICON){
                 sendEventUserClickOnSearchIcon(props)
            }else if (eventType == USER_CLICKS_ON_CROSS_ICON_TO_REMOVE_ASSET){
                 sendEventUserClicksOnCrossIconToRemoveAsset(props)
            }else if (eventType== USER_CLICKS_ON_STAR_ICON_TO_ADD_ASSET) {
                sendEventUserClicksOnStarIconToAddAsset(props)
            }else if (eventType == USER_CLICKS_ON_STAR_ICON_TO_ADD_ASSETS) {
                 sendEventUserClicksOnStarIconToAddAssets(props)
            }else if (eventType == USER_CLICKS_ON_STAR_ICON_FOR_REMOVE_ASSETS){
                 sendEventUserClicksOnStarIconForRemoveAssets(props)
            }else if (eventType == USER_CLICKS_ON_CROSS_ICON_TO_REMOVE_FROM_WATCHLIST){
                 // The chain has no else branch, so an eventType that matches none of the
                 // constants returns without tracking anything and without reporting it.
                 sendeventUserClicksOnCrossIconToRemoveFromWatchlist(props)
            }
        }

        fun sendUserProperty(props: JSONObject){
            // Forwards to setProfileProperties, so the given keys overwrite the current values on
            // the identified profile.
            setProfileProperties(props)
        }




        // Event Props
        fun getEventPropsForGetStarted(latLong: String): JSONObject{
            // Each getEventProps* builder creates a fresh JSONObject per call, so callers can
            // change the result without affecting other payloads. Here latLong is stored exactly
            // as the string passed in.
            val props = JSONObject()
            props.put("lat_long", latLong)
            return props
        }

        fun getEventPropsForOtpVerified(otpVerified: Boolean): JSONObject{
            val props = JSONObject()
            // Stored as a JSON boolean, not a string, so the event carries true or false as a
            // typed value.
            props.put("otp_verified", otpVerified)
            return props
        }

        fun getEventPropsUserClicksOnVerifyPAN(panVerified: Boolean): JSONObject{
            val props = JSONObject()
            props.put("pan_verified", panVerified)
            return props
        }

        /**
         * All three numbers are stored exactly as given. The builder does not compute
         * new_wallet_balance or check it against the other two, so the caller must supply
         * consistent values.
         */
        fun getEventPropsUserClicksOnTransferToWallet(transferBalance: Int, walletBalance: Int,newWalletBalance: Int): JSONObject{
            val props = JSONObject()
            props.put("transfer_balance", transferBalance)
            props.put("wallet_balance", walletBalance)
            props.put("new_wallet_balance", newWalletBalance)
            return props
        }


        /**
         * Uses the same "invitation_code" key as getUserPropsForUserCopiesCode; that builder's
         * result is meant for the profile, while this one is meant for the event.
         */
        fun getEventPropsUserCopiesCode(invitationCode: String): JSONObject{
            val props = JSONObject()
            props.put("invitation_code", invitationCode)
            return props
        }


        fun getEventPropsUserClicksOnPayButton(walletBalance: Int): JSONObject{
            val props = JSONObject()
            // The Int argument is converted to Float and stored under amount_to_be_added, whatever
            // the parameter name says. For example, 250 is stored as 250.0.
            props.put("amount_to_be_added", walletBalance.toFloat())
            return props
        }



        fun getEventPropsUseClicksOnStarIconForRemoveAssets(tradingType: String,description: String,watchlistItem : String): JSONObject{
            val props = JSONObject()
            props.put("event_category_trading", tradingType)
            props.put("event_description", description)
            props.put("watchlist_item", watchlistItem)
            // The literal "removed" is the only difference from the two add-asset builders below,
            // which write "added" under the same key.
            props.put("item_in_watchlist","removed")
            return props
        }


        /**
         * Produces the same four keys and values as getEventPropsUserClicksOnStarIconToAddAsset.
         * The two differ only in which wrapper, and so which event name, the result is used with.
         */
        fun getEventPropsUserClicksOnStarIconToAddAssets(tradingType: String,description: String,watchlistItem : String): JSONObject{
            val props = JSONObject()
            props.put("event_category_trading", tradingType)
            props.put("event_description", description)
            props.put("watchlist_item", watchlistItem)
            props.put("item_in_watchlist","added")
            return props
        }


        @Throws(JSONException::class)
        fun getEventPropsUserClicksOnStarIconToAddAsset(tradingType: String,description: String,watchlistItem : String): JSONObject{
            val props = JSONObject()
            props.put("event_category_trading", tradingType)
            props.put("event_description", description)
            props.put("watchlist_item", watchlistItem)
            props.put("item_in_watchlist","added")
            return props
        }


        fun getEventPropsUserClickOnSearchIcon(tradingType: String,periodicType: String?,description: String,searchText : String): JSONObject{
            val props = JSONObject()
            props.put("event_category_trading", tradingType)
            // periodicType is optional. When it is null, the event_type_periodic key is left out
            // entirely rather than written as a null value, so the event has three keys instead of
            // four.
            periodicType?.let { props.put("event_type_periodic", periodicType) }
            props.put("event_description", description)
            props.put("search_text",searchText)
            return props
        }



        /**
         * Both this builder and the next write the same four keys; this one also adds league_id.
         * For example, passing entry 100 and leagueId "L1" yields five keys, with
         * event_entry_amount = 100.
         */
        fun getEventPropsUserClicksOnEnterForJoinLeague(tradingType: String,periodicType: String,description: String,entryAmount: Int,leagueId : String): JSONObject{
            val props = JSONObject()
            props.put("event_category_trading", tradingType)
            props.put("event_type_periodic", periodicType)
            props.put("event_description", description)
            props.put("event_entry_amount",entryAmount)
            props.put("league_id",leagueId)
            return props
        }

        fun getEventPropsUserClicksOnEnterBeforeDetails(tradingType: String,periodicType: String,description: String,entryAmount: Int): JSONObject{
            val props = JSONObject()
            props.put("event_category_trading", tradingType)
            props.put("event_type_periodic", periodicType)
            props.put("event_description", description)
            props.put("event_entry_amount",entryAmount)
            return props
        }



        /**
         * Unlike the cross-icon remove-asset builder below, this one also marks item_in_watchlist
         * as "removed", matching the star-icon remove payload.
         */
        fun getEventPropsUserClicksOnCrossIconToRemoveFromWatchlist(stockSymbol: String): JSONObject{
            val props = JSONObject()
            props.put("watchlist_item", stockSymbol)
            props.put("item_in_watchlist","removed")
            return props
        }

        fun getEventPropsUserClicksOnCrossIconToRemoveAsset(stockSymbol: String): JSONObject{
            val props = JSONObject()
            props.put("watchlist_item", stockSymbol)
            return props
        }

        /**
         * The walletBalance argument is recorded under the key current_balance.
         */
        fun getEventPropsUserClicksOnRedeemWinnings(walletBalance: Int): JSONObject{
            val props = JSONObject()
            props.put("current_balance", walletBalance)
            return props
        }

        fun getEventPropsUserClicksOnWithdraw(amountWithdrawn: Int, payoutAccount: String): JSONObject{
            val props = JSONObject()
            props.put("amount_withdrawn", amountWithdrawn)
            props.put("payout_account", payoutAccount)
            return props
        }

        /**
         * Both values are stored as the strings given, with no formatting or validation here.
         */
        fun getEventPropsUserClicksOnConfirmOnVerificationPage(accountNumber: String, ifscCode: String): JSONObject{
            val props = JSONObject()
            props.put("account_number", accountNumber)
            props.put("ifsc_code", ifscCode)
            return props
        }




        //User Props
      fun getUserPropsForSignup(name: String,email: String, referralCode: String): JSONObject{
            // The "\$" escape stops Kotlin string templating, so the keys are the literal $name
            // and $email that Mixpanel treats as reserved profile fields. registration_date takes
            // whatever DateUtil.getCurrentTime() returns at the moment of the call.
            val props = JSONObject()
            props.put("\$name", name)
            props.put("\$email", email)
            props.put("referral_code", referralCode)
          props.put("registration_date", DateUtil.getCurrentTime())
            // Besides building the object, this registers it as super properties on the shared
            // instance. As a result, name, email, referral code and registration date are attached
            // to every event tracked afterwards by that instance, not just to the returned
            // payload.
            getInstance().registerSuperProperties(props)
           return props
        }


        fun getUserPropsUserClicksOnVerifyPAN(panNo: String): JSONObject{
            val props = JSONObject()
            // Returned as a JSONObject for people.set, so the PAN number replaces any value stored
            // on the profile before.
            props.put("pan_number", panNo)
            return props
        }




        fun getUserPropsUserClicksOnAddMoney(totalAmountAdded: Int): MutableMap<String,Float> {
            // Returns a HashMap typed as MutableMap<String, Float> so it fits
            // setAddmoneyPropertiesIncrement. For example, 500 becomes 500.0 under
            // total_amount_added.
            val props = HashMap<String,Float>()
            props["total_amount_added"] = totalAmountAdded.toFloat()
            return props
        }

        fun getUserPropstotalRevenue(totalRevenue: Int):MutableMap<String, Int> {
            val props = HashMap<String, Int>()
            // The value is the amount to add, not a running total, because it is meant for the
            // increment setters.
            props["total_revenue"] = totalRevenue
            return props
        }

        fun getUserPropsNumberOfLeagueJoin(): MutableMap<String, Int> {
            val props = HashMap<String, Int>()
            // The value is always 1, so each increment made with this map counts one more league
            // join.
            props["Number_of_league_join"] = 1
            return props
        }

         fun getUserPropsUserClicksOnWithdraw(totalAmountWithdrawn: Int): MutableMap<String, Int> {
            val props = HashMap<String, Int>()
            // As with total_revenue, this value is added to the profile's stored amount when
            // passed to an increment setter, not written over it.
            props["total_amount_withdrawn"] = totalAmountWithdrawn
            return props
        }

        fun getUserPropsForWalletBalance(walletBalance: Int): JSONObject {
            val props = JSONObject()
            // Returned as a JSONObject for people.set, so the profile's wallet_balance is replaced
            // rather than added to.
            props.put("wallet_balance", walletBalance)
            return props
        }

        fun getUserPropsForUserCopiesCode(invitationCode: String): JSONObject {
            val props = JSONObject()
            props.put("invitation_code", invitationCode)
            return props
        }

        fun getUserPropsForGetStarted(phone: String,latLong: String): JSONObject {
            val props = JSONObject()
            // Both values are stored as plain strings; lat_long here is a profile field, separate
            // from the lat_long carried by the Get Started event payload.
            props.put("phone", phone)
            props.put("lat_long", latLong)
           return  props
        }

        fun getUserPropsForUserOpensTheApp(): JSONObject {
            val props = JSONObject()
            // The timestamp is read when the object is built, so a payload built early and sent
            // later carries that earlier time.
            props.put("last_open_date", DateUtil.getCurrentTime())
            return  props
        }

        fun getUserPropslastGamePlayed(): JSONObject {
            val props = JSONObject()
            // Like the other timestamp builders, it holds a single date key and is meant for
            // people.set, so each call replaces last_game_played.
            props.put("last_game_played", DateUtil.getCurrentTime())
            return  props
        }


        fun getUserPropsForOtpVerified(): JSONObject {
            val props = JSONObject()
            // Records the time at which OTP verification was confirmed under last_login_date. It
            // is set through people.set, so only the most recent value is kept.
            props.put("last_login_date", DateUtil.getCurrentTime())
            return  props
        }

    }
}
