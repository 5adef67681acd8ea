/*
 * Concrete subclass so Kodein captures TradeViewModelFactory as a type token.
 */
package com.torlevik.ftl.ui.dashboard

import com.torlevik.ftl.ui.home.profile.TradeViewModelFactory
import org.kodein.di.TypeReference

class TradeViewModelFactoryTypeRef: TypeReference<TradeViewModelFactory>()
