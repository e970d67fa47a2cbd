/*
 * Billing stand-in: the result of one UPI payment.
 */
package dev.shreyaspatil.easyupipayment.model;

public class TransactionResponse {
    private final TransactionStatus status;

    public TransactionResponse(TransactionStatus status) {
        this.status = status;
    }

    public TransactionStatus getStatus() {
        return status;
    }
}
