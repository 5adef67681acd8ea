package com.torlevik.ftl.util

import java.io.IOException

/**
 * Raised for a failed server call; the message is the text shown to the user.
 */
class ApiException(message: String) : IOException(message)
