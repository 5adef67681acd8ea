/*
 * Six text fields, each read and written only through its own getter and setter. Nothing validates
 * or trims a value, so a field never set reads back as null.
 */
package com.torlevik.ftl.data.network.responses;

/**
 * Body of the watchlist add and remove calls. A bean, since callers use both the setters and the
 * property form.
 */
public class AddStockToWatchlistJoinLeaugeRequest {
    private String userId;
    private String tradingType;
    private String exchangeType;
    private String stockName;
    private String stockSymbol;
    private String deviceToken;

    /**
     * Each getter returns exactly the value its setter last stored, with no conversion.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTradingType() {
        return tradingType;
    }

    public void setTradingType(String tradingType) {
        this.tradingType = tradingType;
    }

    public String getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(String exchangeType) {
        this.exchangeType = exchangeType;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public String getStockSymbol() {
        return stockSymbol;
    }

    public void setStockSymbol(String stockSymbol) {
        this.stockSymbol = stockSymbol;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
