package com.torlevik.ftl.data.network.responses.academy;

/**
 * Body of the academy points call: which question or card, and whether it was answered right. A
 * bean, since callers use both the setters and the property form.
 */
public class AddPointRequest {
    private String userId;
    private String questionId;
    /**
     * A primitive, so an unset answer is sent as false, never null.
     */
    private boolean answer;
    private String questionType;
    private String deviceToken;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * The get prefix, not is, lets Kotlin callers use this as the property answer.
     */
    public boolean getAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
