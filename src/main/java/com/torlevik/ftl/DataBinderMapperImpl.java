/*
 * Picks the concrete view binding class for each of this module's 72 data-bound layouts, following
 * the data binding library's DataBinderMapper contract. A layout resource ID is first turned by
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 72. That number selects a switch case,
 * which checks the root view's tag against one expected string and then either builds the matching
 * binding or throws. getLayoutId goes the other way, from a tag string back to a resource ID,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a bindable-variable index into its
 * name through InnerBrLookup. Each table is private and static, filled once by a static
 * initializer, and only read after that.
 */
package com.torlevik.ftl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.databinding.ActivityLeagueDetailBindingImpl;
import com.torlevik.ftl.databinding.AddMoneyFragmentBindingImpl;
import com.torlevik.ftl.databinding.BottomSheetDialogBuySellBindingImpl;
import com.torlevik.ftl.databinding.BottomSheetDialogJoinLeagueBindingImpl;
import com.torlevik.ftl.databinding.BottomSheetDialogRedeemWinningsBindingImpl;
import com.torlevik.ftl.databinding.DialogGuideBindingImpl;
import com.torlevik.ftl.databinding.DialogInviteFriendBindingImpl;
import com.torlevik.ftl.databinding.ExchangeTypeItemBindingImpl;
import com.torlevik.ftl.databinding.FragmentAcademyDiscoverBindingImpl;
import com.torlevik.ftl.databinding.FragmentCryptoAcademyBindingImpl;
import com.torlevik.ftl.databinding.FragmentCryptoDiscoverBindingImpl;
import com.torlevik.ftl.databinding.FragmentDiscoveredAssetsBindingImpl;
import com.torlevik.ftl.databinding.FragmentFtlAcademyBindingImpl;
import com.torlevik.ftl.databinding.FragmentLeagueDetailBindingImpl;
import com.torlevik.ftl.databinding.FragmentPaymentVerificationBindingImpl;
import com.torlevik.ftl.databinding.FragmentPortfolioBindingImpl;
import com.torlevik.ftl.databinding.FragmentQuizBindingImpl;
import com.torlevik.ftl.databinding.FragmentStockAcademyBindingImpl;
import com.torlevik.ftl.databinding.HeaderItem1BindingImpl;
import com.torlevik.ftl.databinding.HeaderItem2BindingImpl;
import com.torlevik.ftl.databinding.HoldingsListItemBindingImpl;
import com.torlevik.ftl.databinding.ItemHowToPlayBindingImpl;
import com.torlevik.ftl.databinding.ItemPrivacyPolicyBindingImpl;
import com.torlevik.ftl.databinding.ItemPrizeBreakupBindingImpl;
import com.torlevik.ftl.databinding.ItemPrizeBreakupNotesBindingImpl;
import com.torlevik.ftl.databinding.ItemRulesBindingImpl;
import com.torlevik.ftl.databinding.ItemTermsAndConditionsBindingImpl;
import com.torlevik.ftl.databinding.ItemTermsAndConditionsProfileBindingImpl;
import com.torlevik.ftl.databinding.LeaderboardFragmentBindingImpl;
import com.torlevik.ftl.databinding.LeaderboardHeaderItemBindingImpl;
import com.torlevik.ftl.databinding.LeaderboardListItemBindingImpl;
import com.torlevik.ftl.databinding.LeagueFragmentBindingImpl;
import com.torlevik.ftl.databinding.LeagueItemBindingImpl;
import com.torlevik.ftl.databinding.LeagueItemFreeBindingImpl;
import com.torlevik.ftl.databinding.LeagueItemJoinedBindingImpl;
import com.torlevik.ftl.databinding.LeagueItemNotJoinedBindingImpl;
import com.torlevik.ftl.databinding.LeagueItemSpecialBindingImpl;
import com.torlevik.ftl.databinding.LeagueJoinedFragmentBindingImpl;
import com.torlevik.ftl.databinding.LeagueTypesItemBindingImpl;
import com.torlevik.ftl.databinding.LoginFragmentBindingImpl;
import com.torlevik.ftl.databinding.MarketFilterTypeItemBindingImpl;
import com.torlevik.ftl.databinding.MarketFragmentBindingImpl;
import com.torlevik.ftl.databinding.MarketSearchFragmentBindingImpl;
import com.torlevik.ftl.databinding.MarketTimingIntervalItemTypeBindingImpl;
import com.torlevik.ftl.databinding.OrdersListItemBindingImpl;
import com.torlevik.ftl.databinding.PortfolioOptionTypeItemBindingImpl;
import com.torlevik.ftl.databinding.ProfileFragmentBindingImpl;
import com.torlevik.ftl.databinding.StandingsFragmentBindingImpl;
import com.torlevik.ftl.databinding.StandingsListItemBindingImpl;
import com.torlevik.ftl.databinding.StockListItemBindingImpl;
import com.torlevik.ftl.databinding.StockMoversLableItemBindingImpl;
import com.torlevik.ftl.databinding.StockSearchItemBindingImpl;
import com.torlevik.ftl.databinding.TopPicksHeaderItemBindingImpl;
import com.torlevik.ftl.databinding.TradingNameItemBindingImpl;
import com.torlevik.ftl.databinding.TransferToWalletFragmentBindingImpl;
import com.torlevik.ftl.databinding.VerifyPanAndBankdetailsFragmentBindingImpl;
import com.torlevik.ftl.databinding.WalletBalanceFragmentBindingImpl;
import com.torlevik.ftl.databinding.WalletBalanceListItemBindingImpl;
import com.torlevik.ftl.databinding.WatchlistFragmentBindingImpl;
import com.torlevik.ftl.databinding.WatchlistItemBindingImpl;
import com.torlevik.ftl.databinding.WatchlistMarketSpecificFragmentBindingImpl;
import com.torlevik.ftl.databinding.WinnigsHistoryFragmentBindingImpl;
import com.torlevik.ftl.databinding.WinningsHistoryListItemBindingImpl;
import com.torlevik.ftl.databinding.WithdrawWinningsFragmentBindingImpl;
import com.torlevik.ftl.databinding.YourHoldingsFragmentBindingImpl;
import com.torlevik.ftl.databinding.YourLeaguesFragmentBindingImpl;
import com.torlevik.ftl.databinding.YourLeaguesItemOngoingBindingImpl;
import com.torlevik.ftl.databinding.YourLeaguesItemPreviousBindingImpl;
import com.torlevik.ftl.databinding.YourLeaguesItemUpcomingBindingImpl;
import com.torlevik.ftl.databinding.YourLeaguesTypeItemBindingImpl;
import com.torlevik.ftl.databinding.YourOrdersFragmentBindingImpl;
import com.torlevik.ftl.databinding.YourWalletFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Neither getDataBinder overload builds anything for a layout ID missing from
 * INTERNAL_LAYOUT_ID_LOOKUP; both return null for it, and they throw only for layouts this class
 * lists. To add a layout, add a constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a
 * put in InnerLayoutIdLookup, and keep all four in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". No layout may be given 0, or it would be
   * indistinguishable from a miss and would always yield null.
   */
  private static final int LAYOUT_ACTIVITYLEAGUEDETAIL = 1;

  private static final int LAYOUT_ADDMONEYFRAGMENT = 2;

  private static final int LAYOUT_BOTTOMSHEETDIALOGBUYSELL = 3;

  private static final int LAYOUT_BOTTOMSHEETDIALOGJOINLEAGUE = 4;

  private static final int LAYOUT_BOTTOMSHEETDIALOGREDEEMWINNINGS = 5;

  private static final int LAYOUT_DIALOGGUIDE = 6;

  private static final int LAYOUT_DIALOGINVITEFRIEND = 7;

  private static final int LAYOUT_EXCHANGETYPEITEM = 8;

  private static final int LAYOUT_FRAGMENTACADEMYDISCOVER = 9;

  private static final int LAYOUT_FRAGMENTCRYPTOACADEMY = 10;

  private static final int LAYOUT_FRAGMENTCRYPTODISCOVER = 11;

  private static final int LAYOUT_FRAGMENTDISCOVEREDASSETS = 12;

  private static final int LAYOUT_FRAGMENTFTLACADEMY = 13;

  private static final int LAYOUT_FRAGMENTLEAGUEDETAIL = 14;

  private static final int LAYOUT_FRAGMENTPAYMENTVERIFICATION = 15;

  private static final int LAYOUT_FRAGMENTPORTFOLIO = 16;

  private static final int LAYOUT_FRAGMENTQUIZ = 17;

  private static final int LAYOUT_FRAGMENTSTOCKACADEMY = 18;

  /**
   * HEADERITEM1 and HEADERITEM2 differ only in the digit that is part of the layout name. That
   * digit is not the _0 suffix that every tag string in this class ends with.
   */
  private static final int LAYOUT_HEADERITEM1 = 19;

  private static final int LAYOUT_HEADERITEM2 = 20;

  private static final int LAYOUT_HOLDINGSLISTITEM = 21;

  private static final int LAYOUT_ITEMHOWTOPLAY = 22;

  private static final int LAYOUT_ITEMPRIVACYPOLICY = 23;

  private static final int LAYOUT_ITEMPRIZEBREAKUP = 24;

  private static final int LAYOUT_ITEMPRIZEBREAKUPNOTES = 25;

  private static final int LAYOUT_ITEMRULES = 26;

  private static final int LAYOUT_ITEMTERMSANDCONDITIONS = 27;

  private static final int LAYOUT_ITEMTERMSANDCONDITIONSPROFILE = 28;

  private static final int LAYOUT_LEADERBOARDFRAGMENT = 29;

  private static final int LAYOUT_LEADERBOARDHEADERITEM = 30;

  private static final int LAYOUT_LEADERBOARDLISTITEM = 31;

  private static final int LAYOUT_LEAGUEFRAGMENT = 32;

  private static final int LAYOUT_LEAGUEITEM = 33;

  private static final int LAYOUT_LEAGUEITEMFREE = 34;

  private static final int LAYOUT_LEAGUEITEMJOINED = 35;

  private static final int LAYOUT_LEAGUEITEMNOTJOINED = 36;

  private static final int LAYOUT_LEAGUEITEMSPECIAL = 37;

  private static final int LAYOUT_LEAGUEJOINEDFRAGMENT = 38;

  private static final int LAYOUT_LEAGUETYPESITEM = 39;

  private static final int LAYOUT_LOGINFRAGMENT = 40;

  private static final int LAYOUT_MARKETFILTERTYPEITEM = 41;

  private static final int LAYOUT_MARKETFRAGMENT = 42;

  private static final int LAYOUT_MARKETSEARCHFRAGMENT = 43;

  private static final int LAYOUT_MARKETTIMINGINTERVALITEMTYPE = 44;

  private static final int LAYOUT_ORDERSLISTITEM = 45;

  private static final int LAYOUT_PORTFOLIOOPTIONTYPEITEM = 46;

  private static final int LAYOUT_PROFILEFRAGMENT = 47;

  private static final int LAYOUT_STANDINGSFRAGMENT = 48;

  private static final int LAYOUT_STANDINGSLISTITEM = 49;

  private static final int LAYOUT_STOCKLISTITEM = 50;

  private static final int LAYOUT_STOCKMOVERSLABLEITEM = 51;

  private static final int LAYOUT_STOCKSEARCHITEM = 52;

  private static final int LAYOUT_TOPPICKSHEADERITEM = 53;

  private static final int LAYOUT_TRADINGNAMEITEM = 54;

  private static final int LAYOUT_TRANSFERTOWALLETFRAGMENT = 55;

  private static final int LAYOUT_VERIFYPANANDBANKDETAILSFRAGMENT = 56;

  private static final int LAYOUT_WALLETBALANCEFRAGMENT = 57;

  private static final int LAYOUT_WALLETBALANCELISTITEM = 58;

  private static final int LAYOUT_WATCHLISTFRAGMENT = 59;

  private static final int LAYOUT_WATCHLISTITEM = 60;

  private static final int LAYOUT_WATCHLISTMARKETSPECIFICFRAGMENT = 61;

  /**
   * The constant, resource name and tag all use the spelling winnigs.
   * LAYOUT_WINNINGSHISTORYLISTITEM uses winnings, so each must be matched against its own spelling
   * exactly.
   */
  private static final int LAYOUT_WINNIGSHISTORYFRAGMENT = 62;

  private static final int LAYOUT_WINNINGSHISTORYLISTITEM = 63;

  private static final int LAYOUT_WITHDRAWWINNINGSFRAGMENT = 64;

  private static final int LAYOUT_YOURHOLDINGSFRAGMENT = 65;

  private static final int LAYOUT_YOURLEAGUESFRAGMENT = 66;

  private static final int LAYOUT_YOURLEAGUESITEMONGOING = 67;

  private static final int LAYOUT_YOURLEAGUESITEMPREVIOUS = 68;

  private static final int LAYOUT_YOURLEAGUESITEMUPCOMING = 69;

  private static final int LAYOUT_YOURLEAGUESTYPEITEM = 70;

  private static final int LAYOUT_YOURORDERSFRAGMENT = 71;

  /**
   * 72 is both the highest local number and the number of layouts. It equals the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys, and the number of switch cases in
   * getDataBinder.
   */
  private static final int LAYOUT_YOURWALLETFRAGMENT = 72;

  /**
   * Keys are R.layout resource IDs and values are the LAYOUT_ constants above. The initial
   * capacity of 72 equals the number of puts in the static block, so no regrowth is needed. Extra
   * entries would still fit, since SparseIntArray grows on demand.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Each put pairs one resource ID with one local number, and no two puts here share a key. If
    // two did, the later put would replace the earlier one, and the earlier layout would fall
    // through to null in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_league_detail, LAYOUT_ACTIVITYLEAGUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_money_fragment, LAYOUT_ADDMONEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_buy_sell, LAYOUT_BOTTOMSHEETDIALOGBUYSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_join_league, LAYOUT_BOTTOMSHEETDIALOGJOINLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_redeem_winnings, LAYOUT_BOTTOMSHEETDIALOGREDEEMWINNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_friend, LAYOUT_DIALOGINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_type_item, LAYOUT_EXCHANGETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_academy_discover, LAYOUT_FRAGMENTACADEMYDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crypto_academy, LAYOUT_FRAGMENTCRYPTOACADEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crypto_discover, LAYOUT_FRAGMENTCRYPTODISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovered_assets, LAYOUT_FRAGMENTDISCOVEREDASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ftl_academy, LAYOUT_FRAGMENTFTLACADEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_detail, LAYOUT_FRAGMENTLEAGUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_verification, LAYOUT_FRAGMENTPAYMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio, LAYOUT_FRAGMENTPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_academy, LAYOUT_FRAGMENTSTOCKACADEMY);
    // header_item1 and header_item2 are separate resources with separate IDs, so they map to 19
    // and 20 without clashing, even though their names differ by one character.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_item1, LAYOUT_HEADERITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_item2, LAYOUT_HEADERITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holdings_list_item, LAYOUT_HOLDINGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_how_to_play, LAYOUT_ITEMHOWTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privacy_policy, LAYOUT_ITEMPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prize_breakup, LAYOUT_ITEMPRIZEBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prize_breakup_notes, LAYOUT_ITEMPRIZEBREAKUPNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rules, LAYOUT_ITEMRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terms_and_conditions, LAYOUT_ITEMTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terms_and_conditions_profile, LAYOUT_ITEMTERMSANDCONDITIONSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_fragment, LAYOUT_LEADERBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_header_item, LAYOUT_LEADERBOARDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_list_item, LAYOUT_LEADERBOARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.league_fragment, LAYOUT_LEAGUEFRAGMENT);
    // league_item and the four league_item_ variants below are distinct resources. Shared name
    // prefixes have no effect on the integer keys used here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.league_item, LAYOUT_LEAGUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.league_item_free, LAYOUT_LEAGUEITEMFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.league_item_joined, LAYOUT_LEAGUEITEMJOINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.league_item_not_joined, LAYOUT_LEAGUEITEMNOTJOINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.league_item_special, LAYOUT_LEAGUEITEMSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.league_joined_fragment, LAYOUT_LEAGUEJOINEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.league_types_item, LAYOUT_LEAGUETYPESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_filter_type_item, LAYOUT_MARKETFILTERTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment, LAYOUT_MARKETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_search_fragment, LAYOUT_MARKETSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_timing_interval_item_type, LAYOUT_MARKETTIMINGINTERVALITEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_list_item, LAYOUT_ORDERSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portfolio_option_type_item, LAYOUT_PORTFOLIOOPTIONTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standings_fragment, LAYOUT_STANDINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standings_list_item, LAYOUT_STANDINGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_list_item, LAYOUT_STOCKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_movers_lable_item, LAYOUT_STOCKMOVERSLABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_search_item, LAYOUT_STOCKSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_picks_header_item, LAYOUT_TOPPICKSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trading_name_item, LAYOUT_TRADINGNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_to_wallet_fragment, LAYOUT_TRANSFERTOWALLETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_pan_and_bankdetails_fragment, LAYOUT_VERIFYPANANDBANKDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_balance_fragment, LAYOUT_WALLETBALANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_balance_list_item, LAYOUT_WALLETBALANCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_fragment, LAYOUT_WATCHLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_item, LAYOUT_WATCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_market_specific_fragment, LAYOUT_WATCHLISTMARKETSPECIFICFRAGMENT);
    // This key uses the resource named winnigs_history_fragment, which gets local number 62. The
    // next line's winnings_history_list_item gets 63.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.winnigs_history_fragment, LAYOUT_WINNIGSHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.winnings_history_list_item, LAYOUT_WINNINGSHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_winnings_fragment, LAYOUT_WITHDRAWWINNINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.your_holdings_fragment, LAYOUT_YOURHOLDINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.your_leagues_fragment, LAYOUT_YOURLEAGUESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.your_leagues_item_ongoing, LAYOUT_YOURLEAGUESITEMONGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.your_leagues_item_previous, LAYOUT_YOURLEAGUESITEMPREVIOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.your_leagues_item_upcoming, LAYOUT_YOURLEAGUESITEMUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.your_leagues_type_item, LAYOUT_YOURLEAGUESTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.your_orders_fragment, LAYOUT_YOURORDERSFRAGMENT);
    // The last put covers local number 72. Every number from 1 to 72 is assigned exactly once in
    // this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.your_wallet_fragment, LAYOUT_YOURWALLETFRAGMENT);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Example:
   * R.layout.dialog_guide maps to 6. The root's tag "layout/dialog_guide_0" then matches case
   * LAYOUT_DIALOGGUIDE, and a new DialogGuideBindingImpl is returned for that view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID absent from the table comes back as 0. This covers layouts that have no
    // binding and any unrelated integer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number leads into the tag check. A miss skips straight to return null
    // without reading the view's tag, so untagged views of unlisted layouts never throw here.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. That view must be the root of the inflated
      // layout, because only the root carries the layout/..._0 tag the cases compare against.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException. A tag that is present but different throws
      // IllegalArgumentException in the case below, so a caller catching only one of these types
      // will miss the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 72 has a case, and the table yields only 0 or one of those
      // numbers. For a positive value the switch therefore always returns or throws, and control
      // reaches the final return null only when localizedLayoutId is 0.
      switch(localizedLayoutId) {
        // equals is called on the string literal, not on the tag. A tag that is not a String, such
        // as an Integer, just fails the comparison and goes on to the throw, where its toString
        // appears in the message.
        case  LAYOUT_ACTIVITYLEAGUEDETAIL: {
          if ("layout/activity_league_detail_0".equals(tag)) {
            return new ActivityLeagueDetailBindingImpl(component, view);
          }
          // The message names the layout this resource ID belongs to and echoes the tag that was
          // found. A view inflated from one layout but passed with another layout's ID is reported
          // with both names.
          throw new IllegalArgumentException("The tag for activity_league_detail is invalid. Received: " + tag);
        }
        // Example: R.layout.add_money_fragment gives 2. A root tagged
        // "layout/add_money_fragment_0" yields AddMoneyFragmentBindingImpl, while a root tagged
        // "layout/dialog_guide_0" throws IllegalArgumentException naming add_money_fragment.
        case  LAYOUT_ADDMONEYFRAGMENT: {
          if ("layout/add_money_fragment_0".equals(tag)) {
            return new AddMoneyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_money_fragment is invalid. Received: " + tag);
        }
        // The three bottom_sheet_dialog cases (3, 4 and 5) each accept only their own full tag.
        // "layout/bottom_sheet_dialog_buy_sell_0" passes here, but it would throw if the resource
        // ID given were that of join_league.
        case  LAYOUT_BOTTOMSHEETDIALOGBUYSELL: {
          if ("layout/bottom_sheet_dialog_buy_sell_0".equals(tag)) {
            return new BottomSheetDialogBuySellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_buy_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGJOINLEAGUE: {
          if ("layout/bottom_sheet_dialog_join_league_0".equals(tag)) {
            return new BottomSheetDialogJoinLeagueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_join_league is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGREDEEMWINNINGS: {
          if ("layout/bottom_sheet_dialog_redeem_winnings_0".equals(tag)) {
            return new BottomSheetDialogRedeemWinningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_redeem_winnings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDE: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEFRIEND: {
          if ("layout/dialog_invite_friend_0".equals(tag)) {
            return new DialogInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_friend is invalid. Received: " + tag);
        }
        // Example: local number 8. A tag of "layout/exchange_type_item_1" fails the exact
        // comparison, because the suffix must be _0, and it throws even though the layout name
        // matches.
        case  LAYOUT_EXCHANGETYPEITEM: {
          if ("layout/exchange_type_item_0".equals(tag)) {
            return new ExchangeTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exchange_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACADEMYDISCOVER: {
          if ("layout/fragment_academy_discover_0".equals(tag)) {
            return new FragmentAcademyDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_academy_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCRYPTOACADEMY: {
          if ("layout/fragment_crypto_academy_0".equals(tag)) {
            return new FragmentCryptoAcademyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crypto_academy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCRYPTODISCOVER: {
          if ("layout/fragment_crypto_discover_0".equals(tag)) {
            return new FragmentCryptoDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crypto_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVEREDASSETS: {
          if ("layout/fragment_discovered_assets_0".equals(tag)) {
            return new FragmentDiscoveredAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovered_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFTLACADEMY: {
          if ("layout/fragment_ftl_academy_0".equals(tag)) {
            return new FragmentFtlAcademyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ftl_academy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAGUEDETAIL: {
          if ("layout/fragment_league_detail_0".equals(tag)) {
            return new FragmentLeagueDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_league_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTVERIFICATION: {
          if ("layout/fragment_payment_verification_0".equals(tag)) {
            return new FragmentPaymentVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTFOLIO: {
          if ("layout/fragment_portfolio_0".equals(tag)) {
            return new FragmentPortfolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portfolio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZ: {
          if ("layout/fragment_quiz_0".equals(tag)) {
            return new FragmentQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKACADEMY: {
          if ("layout/fragment_stock_academy_0".equals(tag)) {
            return new FragmentStockAcademyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_academy is invalid. Received: " + tag);
        }
        // Only "layout/header_item1_0" is accepted here. "layout/header_item2_0" belongs to case
        // 20 and throws in this case, even though the two strings differ by a single character.
        case  LAYOUT_HEADERITEM1: {
          if ("layout/header_item1_0".equals(tag)) {
            return new HeaderItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_item1 is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERITEM2: {
          if ("layout/header_item2_0".equals(tag)) {
            return new HeaderItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_item2 is invalid. Received: " + tag);
        }
        // Example: R.layout.holdings_list_item gives 21, and a root tagged
        // "layout/holdings_list_item_0" yields HoldingsListItemBindingImpl. A root with no tag at
        // all never reaches this point, because the null check above throws first.
        case  LAYOUT_HOLDINGSLISTITEM: {
          if ("layout/holdings_list_item_0".equals(tag)) {
            return new HoldingsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holdings_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOWTOPLAY: {
          if ("layout/item_how_to_play_0".equals(tag)) {
            return new ItemHowToPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_how_to_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVACYPOLICY: {
          if ("layout/item_privacy_policy_0".equals(tag)) {
            return new ItemPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIZEBREAKUP: {
          if ("layout/item_prize_breakup_0".equals(tag)) {
            return new ItemPrizeBreakupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prize_breakup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIZEBREAKUPNOTES: {
          if ("layout/item_prize_breakup_notes_0".equals(tag)) {
            return new ItemPrizeBreakupNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prize_breakup_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRULES: {
          if ("layout/item_rules_0".equals(tag)) {
            return new ItemRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTERMSANDCONDITIONS: {
          if ("layout/item_terms_and_conditions_0".equals(tag)) {
            return new ItemTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_terms_and_conditions is invalid. Received: " + tag);
        }
        // item_terms_and_conditions_profile and item_terms_and_conditions (case 27) are separate
        // layouts with separate binding classes. Their tags share a prefix, but exact equality
        // keeps them apart.
        case  LAYOUT_ITEMTERMSANDCONDITIONSPROFILE: {
          if ("layout/item_terms_and_conditions_profile_0".equals(tag)) {
            return new ItemTermsAndConditionsProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_terms_and_conditions_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADERBOARDFRAGMENT: {
          if ("layout/leaderboard_fragment_0".equals(tag)) {
            return new LeaderboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leaderboard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADERBOARDHEADERITEM: {
          if ("layout/leaderboard_header_item_0".equals(tag)) {
            return new LeaderboardHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leaderboard_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADERBOARDLISTITEM: {
          if ("layout/leaderboard_list_item_0".equals(tag)) {
            return new LeaderboardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leaderboard_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAGUEFRAGMENT: {
          if ("layout/league_fragment_0".equals(tag)) {
            return new LeagueFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for league_fragment is invalid. Received: " + tag);
        }
        // equals matches the whole string, so "layout/league_item_free_0" is rejected here. That
        // tag fits only case 34, which is reached only when the resource ID passed in is
        // league_item_free.
        case  LAYOUT_LEAGUEITEM: {
          if ("layout/league_item_0".equals(tag)) {
            return new LeagueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for league_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAGUEITEMFREE: {
          if ("layout/league_item_free_0".equals(tag)) {
            return new LeagueItemFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for league_item_free is invalid. Received: " + tag);
        }
        // Cases 35 and 36 are separate layouts whose names differ only by not_. Each has its own
        // binding class and its own expected tag.
        case  LAYOUT_LEAGUEITEMJOINED: {
          if ("layout/league_item_joined_0".equals(tag)) {
            return new LeagueItemJoinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for league_item_joined is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAGUEITEMNOTJOINED: {
          if ("layout/league_item_not_joined_0".equals(tag)) {
            return new LeagueItemNotJoinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for league_item_not_joined is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAGUEITEMSPECIAL: {
          if ("layout/league_item_special_0".equals(tag)) {
            return new LeagueItemSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for league_item_special is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAGUEJOINEDFRAGMENT: {
          if ("layout/league_joined_fragment_0".equals(tag)) {
            return new LeagueJoinedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for league_joined_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAGUETYPESITEM: {
          if ("layout/league_types_item_0".equals(tag)) {
            return new LeagueTypesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for league_types_item is invalid. Received: " + tag);
        }
        // Example: R.layout.login_fragment gives 40, and the root tag "layout/login_fragment_0"
        // yields LoginFragmentBindingImpl. Any other non-null tag throws IllegalArgumentException
        // quoting that tag.
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETFILTERTYPEITEM: {
          if ("layout/market_filter_type_item_0".equals(tag)) {
            return new MarketFilterTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_filter_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETFRAGMENT: {
          if ("layout/market_fragment_0".equals(tag)) {
            return new MarketFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETSEARCHFRAGMENT: {
          if ("layout/market_search_fragment_0".equals(tag)) {
            return new MarketSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_search_fragment is invalid. Received: " + tag);
        }
        // The resource name here ends in item_type rather than _item. The tag literal follows the
        // resource name exactly: "layout/market_timing_interval_item_type_0".
        case  LAYOUT_MARKETTIMINGINTERVALITEMTYPE: {
          if ("layout/market_timing_interval_item_type_0".equals(tag)) {
            return new MarketTimingIntervalItemTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_timing_interval_item_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSLISTITEM: {
          if ("layout/orders_list_item_0".equals(tag)) {
            return new OrdersListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PORTFOLIOOPTIONTYPEITEM: {
          if ("layout/portfolio_option_type_item_0".equals(tag)) {
            return new PortfolioOptionTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for portfolio_option_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STANDINGSFRAGMENT: {
          if ("layout/standings_fragment_0".equals(tag)) {
            return new StandingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for standings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STANDINGSLISTITEM: {
          if ("layout/standings_list_item_0".equals(tag)) {
            return new StandingsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for standings_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKLISTITEM: {
          if ("layout/stock_list_item_0".equals(tag)) {
            return new StockListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_list_item is invalid. Received: " + tag);
        }
        // The tag and class follow the resource name stock_movers_lable_item as spelled, so
        // "layout/stock_movers_lable_item_0" is the only string accepted.
        case  LAYOUT_STOCKMOVERSLABLEITEM: {
          if ("layout/stock_movers_lable_item_0".equals(tag)) {
            return new StockMoversLableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_movers_lable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKSEARCHITEM: {
          if ("layout/stock_search_item_0".equals(tag)) {
            return new StockSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPPICKSHEADERITEM: {
          if ("layout/top_picks_header_item_0".equals(tag)) {
            return new TopPicksHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_picks_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADINGNAMEITEM: {
          if ("layout/trading_name_item_0".equals(tag)) {
            return new TradingNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trading_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSFERTOWALLETFRAGMENT: {
          if ("layout/transfer_to_wallet_fragment_0".equals(tag)) {
            return new TransferToWalletFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_to_wallet_fragment is invalid. Received: " + tag);
        }
        // Example: local number 56. The root tag must be
        // "layout/verify_pan_and_bankdetails_fragment_0", and a match yields
        // VerifyPanAndBankdetailsFragmentBindingImpl.
        case  LAYOUT_VERIFYPANANDBANKDETAILSFRAGMENT: {
          if ("layout/verify_pan_and_bankdetails_fragment_0".equals(tag)) {
            return new VerifyPanAndBankdetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_pan_and_bankdetails_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETBALANCEFRAGMENT: {
          if ("layout/wallet_balance_fragment_0".equals(tag)) {
            return new WalletBalanceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_balance_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETBALANCELISTITEM: {
          if ("layout/wallet_balance_list_item_0".equals(tag)) {
            return new WalletBalanceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_balance_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHLISTFRAGMENT: {
          if ("layout/watchlist_fragment_0".equals(tag)) {
            return new WatchlistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHLISTITEM: {
          if ("layout/watchlist_item_0".equals(tag)) {
            return new WatchlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHLISTMARKETSPECIFICFRAGMENT: {
          if ("layout/watchlist_market_specific_fragment_0".equals(tag)) {
            return new WatchlistMarketSpecificFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watchlist_market_specific_fragment is invalid. Received: " + tag);
        }
        // The accepted tag is spelled winnigs, as in the resource name. Case 63 below expects the
        // winnings spelling for its own layout, so each case matches only its own string.
        case  LAYOUT_WINNIGSHISTORYFRAGMENT: {
          if ("layout/winnigs_history_fragment_0".equals(tag)) {
            return new WinnigsHistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for winnigs_history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WINNINGSHISTORYLISTITEM: {
          if ("layout/winnings_history_list_item_0".equals(tag)) {
            return new WinningsHistoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for winnings_history_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWWINNINGSFRAGMENT: {
          if ("layout/withdraw_winnings_fragment_0".equals(tag)) {
            return new WithdrawWinningsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_winnings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YOURHOLDINGSFRAGMENT: {
          if ("layout/your_holdings_fragment_0".equals(tag)) {
            return new YourHoldingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for your_holdings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YOURLEAGUESFRAGMENT: {
          if ("layout/your_leagues_fragment_0".equals(tag)) {
            return new YourLeaguesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for your_leagues_fragment is invalid. Received: " + tag);
        }
        // The three your_leagues_item cases, 67 to 69, are separate layouts. A root tagged for one
        // of them throws if it is passed with the resource ID of another.
        case  LAYOUT_YOURLEAGUESITEMONGOING: {
          if ("layout/your_leagues_item_ongoing_0".equals(tag)) {
            return new YourLeaguesItemOngoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for your_leagues_item_ongoing is invalid. Received: " + tag);
        }
        case  LAYOUT_YOURLEAGUESITEMPREVIOUS: {
          if ("layout/your_leagues_item_previous_0".equals(tag)) {
            return new YourLeaguesItemPreviousBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for your_leagues_item_previous is invalid. Received: " + tag);
        }
        case  LAYOUT_YOURLEAGUESITEMUPCOMING: {
          if ("layout/your_leagues_item_upcoming_0".equals(tag)) {
            return new YourLeaguesItemUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for your_leagues_item_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_YOURLEAGUESTYPEITEM: {
          if ("layout/your_leagues_type_item_0".equals(tag)) {
            return new YourLeaguesTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for your_leagues_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_YOURORDERSFRAGMENT: {
          if ("layout/your_orders_fragment_0".equals(tag)) {
            return new YourOrdersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for your_orders_fragment is invalid. Received: " + tag);
        }
        // This is the last case, for local number 72. After it the switch has covered every value
        // INTERNAL_LAYOUT_ID_LOOKUP can return apart from 0.
        case  LAYOUT_YOURWALLETFRAGMENT: {
          if ("layout/your_wallet_fragment_0".equals(tag)) {
            return new YourWalletFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for your_wallet_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource ID is not in INTERNAL_LAYOUT_ID_LOOKUP. Every listed ID has
    // already returned a binding or thrown by this point.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. A null or empty array returns null at
   * once, so views[0] below is never out of range. For a listed layout it only requires the first
   * view to carry a tag; it then returns null, as it also does for unlisted layouts, and it
   * constructs no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload: 0 means the resource ID is not one of the 72
    // layouts listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same RuntimeException type and message as the single-view overload, so both paths
        // fail alike when a listed layout's root has no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: a full tag string is mapped back to its
   * R.layout ID. Example: "layout/item_rules_0" gives R.layout.item_rules, while "item_rules" or
   * "layout/item_rules_1" gives 0, because only exact keys are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here and so produce 0. This check just returns 0
    // before the lookup.
    if (tag == null) {
      return 0;
    }
    // The first call touches InnerLayoutIdLookup.sKeys, which runs that class's static initializer
    // and fills the map before get executes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. Mapping it to 0 avoids a NullPointerException from
    // unboxing, and 0 is never a valid Android resource ID, so callers can test for it.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-variable index into its name. Example: 13 gives "league", and 32 gives
   * "viewmodel". Any index outside 0 to 33 gives null, because SparseArray.get returns null for a
   * missing key and the value is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the data binding
   * library's base-adapters mapper. Under the DataBinderMapper contract, the runtime also consults
   * the mappers returned here. The capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the library class has the same simple name,
    // DataBinderMapperImpl, as this class, which would shadow it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class, so under Java's class-initialization rules its static block runs
   * on first access to sKeys, which is the first call of convertBrIdToString, and not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 34 equals the number of puts below, which cover the indices 0 to 33 with no
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Index 0 maps to "_all". Indices 1 to 33 hold the other names in ascending character order:
      // uppercase letters sort before lowercase, so "termConditions" precedes "termsData".
      sKeys.put(0, "_all");
      sKeys.put(1, "discoverData");
      sKeys.put(2, "exchangeFilter");
      sKeys.put(3, "exchangeTypes");
      sKeys.put(4, "getBanInfoData");
      sKeys.put(5, "getHoldings");
      sKeys.put(6, "getMarketFilter");
      sKeys.put(7, "getRankPayloadData");
      sKeys.put(8, "getReferralAmountData");
      sKeys.put(9, "getWalletBalanceData");
      sKeys.put(10, "getWalletTransactionsTransactions");
      // Each name is stored exactly as written, including compound forms such as this one, and
      // convertBrIdToString returns it without change.
      sKeys.put(11, "hold");
      sKeys.put(12, "howToPlay");
      sKeys.put(13, "league");
      sKeys.put(14, "leagueStatus");
      sKeys.put(15, "marketTiming");
      sKeys.put(16, "moversType");
      sKeys.put(17, "portfolioOption");
      sKeys.put(18, "previousHoldingData");
      sKeys.put(19, "previousHoldingRanking");
      sKeys.put(20, "privacy");
      sKeys.put(21, "prizeBreakup");
      sKeys.put(22, "prizeBreakupNotes");
      sKeys.put(23, "profileImg");
      sKeys.put(24, "ranking");
      sKeys.put(25, "rulesData");
      sKeys.put(26, "stock");
      sKeys.put(27, "stockPopupData");
      sKeys.put(28, "stockTransctions");
      // The spelling stockTransctions is stored as is. A lookup by index 28 returns exactly this
      // string.
      sKeys.put(29, "symbolSearchData");
      sKeys.put(30, "termConditions");
      sKeys.put(31, "termsData");
      sKeys.put(32, "viewmodel");
      sKeys.put(33, "watchlist");
    }
  }

  /**
   * Like InnerBrLookup, this is filled lazily on first access, and only getLayoutId reads it. Its
   * keys are the same literals the switch in getDataBinder compares against, and its values are
   * the same resource IDs INTERNAL_LAYOUT_ID_LOOKUP uses as keys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 72 puts below, one per layout, matching the 72 entries in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each key is "layout/" plus the resource name plus "_0". Example round trip:
      // getLayoutId("layout/activity_league_detail_0") gives R.layout.activity_league_detail.
      // Passing that ID to getDataBinder with a root tagged the same way maps to 1 and returns
      // ActivityLeagueDetailBindingImpl.
      sKeys.put("layout/activity_league_detail_0", R.layout.activity_league_detail);
      sKeys.put("layout/add_money_fragment_0", R.layout.add_money_fragment);
      sKeys.put("layout/bottom_sheet_dialog_buy_sell_0", R.layout.bottom_sheet_dialog_buy_sell);
      sKeys.put("layout/bottom_sheet_dialog_join_league_0", R.layout.bottom_sheet_dialog_join_league);
      sKeys.put("layout/bottom_sheet_dialog_redeem_winnings_0", R.layout.bottom_sheet_dialog_redeem_winnings);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_invite_friend_0", R.layout.dialog_invite_friend);
      sKeys.put("layout/exchange_type_item_0", R.layout.exchange_type_item);
      sKeys.put("layout/fragment_academy_discover_0", R.layout.fragment_academy_discover);
      sKeys.put("layout/fragment_crypto_academy_0", R.layout.fragment_crypto_academy);
      sKeys.put("layout/fragment_crypto_discover_0", R.layout.fragment_crypto_discover);
      sKeys.put("layout/fragment_discovered_assets_0", R.layout.fragment_discovered_assets);
      sKeys.put("layout/fragment_ftl_academy_0", R.layout.fragment_ftl_academy);
      sKeys.put("layout/fragment_league_detail_0", R.layout.fragment_league_detail);
      sKeys.put("layout/fragment_payment_verification_0", R.layout.fragment_payment_verification);
      sKeys.put("layout/fragment_portfolio_0", R.layout.fragment_portfolio);
      sKeys.put("layout/fragment_quiz_0", R.layout.fragment_quiz);
      sKeys.put("layout/fragment_stock_academy_0", R.layout.fragment_stock_academy);
      // The two header keys differ only in the digit before _0, and each maps to its own resource
      // ID. An exact HashMap match keeps them apart.
      sKeys.put("layout/header_item1_0", R.layout.header_item1);
      sKeys.put("layout/header_item2_0", R.layout.header_item2);
      sKeys.put("layout/holdings_list_item_0", R.layout.holdings_list_item);
      sKeys.put("layout/item_how_to_play_0", R.layout.item_how_to_play);
      sKeys.put("layout/item_privacy_policy_0", R.layout.item_privacy_policy);
      sKeys.put("layout/item_prize_breakup_0", R.layout.item_prize_breakup);
      sKeys.put("layout/item_prize_breakup_notes_0", R.layout.item_prize_breakup_notes);
      sKeys.put("layout/item_rules_0", R.layout.item_rules);
      sKeys.put("layout/item_terms_and_conditions_0", R.layout.item_terms_and_conditions);
      sKeys.put("layout/item_terms_and_conditions_profile_0", R.layout.item_terms_and_conditions_profile);
      sKeys.put("layout/leaderboard_fragment_0", R.layout.leaderboard_fragment);
      sKeys.put("layout/leaderboard_header_item_0", R.layout.leaderboard_header_item);
      sKeys.put("layout/leaderboard_list_item_0", R.layout.leaderboard_list_item);
      sKeys.put("layout/league_fragment_0", R.layout.league_fragment);
      sKeys.put("layout/league_item_0", R.layout.league_item);
      sKeys.put("layout/league_item_free_0", R.layout.league_item_free);
      sKeys.put("layout/league_item_joined_0", R.layout.league_item_joined);
      sKeys.put("layout/league_item_not_joined_0", R.layout.league_item_not_joined);
      sKeys.put("layout/league_item_special_0", R.layout.league_item_special);
      sKeys.put("layout/league_joined_fragment_0", R.layout.league_joined_fragment);
      sKeys.put("layout/league_types_item_0", R.layout.league_types_item);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/market_filter_type_item_0", R.layout.market_filter_type_item);
      sKeys.put("layout/market_fragment_0", R.layout.market_fragment);
      sKeys.put("layout/market_search_fragment_0", R.layout.market_search_fragment);
      sKeys.put("layout/market_timing_interval_item_type_0", R.layout.market_timing_interval_item_type);
      sKeys.put("layout/orders_list_item_0", R.layout.orders_list_item);
      sKeys.put("layout/portfolio_option_type_item_0", R.layout.portfolio_option_type_item);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/standings_fragment_0", R.layout.standings_fragment);
      sKeys.put("layout/standings_list_item_0", R.layout.standings_list_item);
      sKeys.put("layout/stock_list_item_0", R.layout.stock_list_item);
      sKeys.put("layout/stock_movers_lable_item_0", R.layout.stock_movers_lable_item);
      sKeys.put("layout/stock_search_item_0", R.layout.stock_search_item);
      sKeys.put("layout/top_picks_header_item_0", R.layout.top_picks_header_item);
      sKeys.put("layout/trading_name_item_0", R.layout.trading_name_item);
      sKeys.put("layout/transfer_to_wallet_fragment_0", R.layout.transfer_to_wallet_fragment);
      sKeys.put("layout/verify_pan_and_bankdetails_fragment_0", R.layout.verify_pan_and_bankdetails_fragment);
      sKeys.put("layout/wallet_balance_fragment_0", R.layout.wallet_balance_fragment);
      sKeys.put("layout/wallet_balance_list_item_0", R.layout.wallet_balance_list_item);
      sKeys.put("layout/watchlist_fragment_0", R.layout.watchlist_fragment);
      sKeys.put("layout/watchlist_item_0", R.layout.watchlist_item);
      sKeys.put("layout/watchlist_market_specific_fragment_0", R.layout.watchlist_market_specific_fragment);
      // This key uses the winnigs spelling of its resource, and the next key uses winnings. A tag
      // with the other spelling would return a different ID, or 0.
      sKeys.put("layout/winnigs_history_fragment_0", R.layout.winnigs_history_fragment);
      sKeys.put("layout/winnings_history_list_item_0", R.layout.winnings_history_list_item);
      sKeys.put("layout/withdraw_winnings_fragment_0", R.layout.withdraw_winnings_fragment);
      sKeys.put("layout/your_holdings_fragment_0", R.layout.your_holdings_fragment);
      sKeys.put("layout/your_leagues_fragment_0", R.layout.your_leagues_fragment);
      sKeys.put("layout/your_leagues_item_ongoing_0", R.layout.your_leagues_item_ongoing);
      sKeys.put("layout/your_leagues_item_previous_0", R.layout.your_leagues_item_previous);
      sKeys.put("layout/your_leagues_item_upcoming_0", R.layout.your_leagues_item_upcoming);
      sKeys.put("layout/your_leagues_type_item_0", R.layout.your_leagues_type_item);
      sKeys.put("layout/your_orders_fragment_0", R.layout.your_orders_fragment);
      // This is the last of the 72 keys. A tag not listed in this block makes getLayoutId return
      // 0.
      sKeys.put("layout/your_wallet_fragment_0", R.layout.your_wallet_fragment);
    }
  }
}
