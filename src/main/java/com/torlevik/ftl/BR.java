/*
 * Data-binding ids, 0 to 33, that name which variable a binding's setVariable is given or which
 * property a change notice is about.
 */
package com.torlevik.ftl;

/**
 * Binding variable ids, as DataBinderMapperImpl's InnerBrLookup names them.
 */
public class BR {
  /**
   * Id 0 means all properties at once: BaseObservable.notifyChange reports it, and listeners treat
   * it as every property having changed.
   */
  public static final int _all = 0;
  /**
   * The other names follow in sorted order, each one above the last. As static final ints they are
   * compiled into the code that reads them, so a changed value needs that code rebuilt too.
   */
  public static final int discoverData = 1;
  public static final int exchangeFilter = 2;
  public static final int exchangeTypes = 3;
  public static final int getBanInfoData = 4;
  public static final int getHoldings = 5;
  public static final int getMarketFilter = 6;
  public static final int getRankPayloadData = 7;
  public static final int getReferralAmountData = 8;
  public static final int getWalletBalanceData = 9;
  public static final int getWalletTransactionsTransactions = 10;
  public static final int hold = 11;
  public static final int howToPlay = 12;
  public static final int league = 13;
  public static final int leagueStatus = 14;
  public static final int marketTiming = 15;
  public static final int moversType = 16;
  public static final int portfolioOption = 17;
  public static final int previousHoldingData = 18;
  public static final int previousHoldingRanking = 19;
  public static final int privacy = 20;
  public static final int prizeBreakup = 21;
  public static final int prizeBreakupNotes = 22;
  public static final int profileImg = 23;
  public static final int ranking = 24;
  public static final int rulesData = 25;
  public static final int stock = 26;
  public static final int stockPopupData = 27;
  public static final int stockTransctions = 28;
  public static final int symbolSearchData = 29;
  public static final int termConditions = 30;
  public static final int termsData = 31;
  public static final int viewmodel = 32;
  public static final int watchlist = 33;
}
