/*
 * Billing stand-in: the UPI payment library's result callback.
 */
package dev.shreyaspatil.easyupipayment.listener;

import dev.shreyaspatil.easyupipayment.model.TransactionResponse;

public interface PaymentListener {
    void onTransactionCompleted(TransactionResponse transactionResponse);

    void onCancelled();
}
