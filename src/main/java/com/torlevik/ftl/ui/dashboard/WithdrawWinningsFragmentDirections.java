/*
 * Provides one navigation action, carrying no arguments, from the withdraw money screen to the
 * payment verification screen.
 */
package com.torlevik.ftl.ui.dashboard;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torlevik.ftl.R;

public class WithdrawWinningsFragmentDirections {
  private WithdrawWinningsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWithdrawMoneyFragmentToPaymentVerificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_withdrawMoneyFragment_to_paymentVerificationFragment);
  }
}
