package com.torlevik.ftl.util

/**
 * Kind of KYC document; the lowercase name is what the server receives.
 */
enum class DocTypeEnum {
    /**
     * The constant name is sent as written, so renaming one changes the server value.
     */
    panCard,
    bankDetail
}
