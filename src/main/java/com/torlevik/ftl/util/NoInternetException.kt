/*
 * Subclasses IOException with a message, so IOException handlers also catch it.
 */
package com.torlevik.ftl.util

import java.io.IOException

class NoInternetException(message: String) : IOException(message)
