/*
 * Billing stand-in: the outcomes of a UPI payment.
 */
package dev.shreyaspatil.easyupipayment.model;

public enum TransactionStatus {
    SUCCESS, FAILURE
}
