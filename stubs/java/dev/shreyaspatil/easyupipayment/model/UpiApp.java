/*
 * Billing stand-in: which UPI app a payment goes to.
 */
package dev.shreyaspatil.easyupipayment.model;

public enum UpiApp {
    ALL
}
