/*
 * Billing stand-in for the UPI payment library: no UPI app is opened and nothing is charged.
 * Every payment answers FAILURE, unless a test has called succeedNextPaymentForTest(), which
 * makes the next payment (only) answer SUCCESS.
 */
package dev.shreyaspatil.easyupipayment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import dev.shreyaspatil.easyupipayment.listener.PaymentListener;
import dev.shreyaspatil.easyupipayment.model.TransactionResponse;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;
import dev.shreyaspatil.easyupipayment.model.UpiApp;

public class EasyUpiPayment {
    private static boolean succeedNext;
    private PaymentListener listener;

    /** For tests only: the next payment answers SUCCESS. */
    public static void succeedNextPaymentForTest() {
        succeedNext = true;
    }

    public void setPaymentListener(PaymentListener listener) {
        this.listener = listener;
    }

    public void startPayment() {
        TransactionStatus status = succeedNext ? TransactionStatus.SUCCESS : TransactionStatus.FAILURE;
        succeedNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onTransactionCompleted(new TransactionResponse(status));
            }
        });
    }

    public static class Builder {
        public Builder(Activity activity) {
        }

        public Builder withApp(UpiApp app) {
            return this;
        }

        public Builder setPayeeVpa(String vpa) {
            return this;
        }

        public Builder setPayeeName(String name) {
            return this;
        }

        public Builder setTransactionId(String id) {
            return this;
        }

        public Builder setTransactionRefId(String id) {
            return this;
        }

        public Builder setTransactionNote(String note) {
            return this;
        }

        public Builder setDescription(String description) {
            return this;
        }

        public Builder setAmount(String amount) {
            return this;
        }

        public EasyUpiPayment build() {
            return new EasyUpiPayment();
        }
    }
}
