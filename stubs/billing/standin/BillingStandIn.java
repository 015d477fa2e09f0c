/*
 * STAND-IN, not the app store's billing library. This build does not include the store's billing
 * service, so Buy asks this class instead. It answers "not paid" to every purchase. Nothing in the
 * app can change that: only a test's own call to setAnswerPaidForTests(true) makes it answer "paid"
 * (tests set it back with setAnswerPaidForTests(false), since the answer is kept in a static field).
 */
package billing.standin;

/**
 * Billing stand-in: answers unpaid unless a test has asked it to answer paid.
 */
public final class BillingStandIn {

    /** The answer to every purchase; false (unpaid) unless a test sets it. */
    private static boolean answerPaid = false;

    private BillingStandIn() {
    }

    /**
     * Asks for the purchase of a product.
     *
     * @param productId the product asked for (kept for the shape of a real billing call; not checked)
     * @return true only if a test has called setAnswerPaidForTests(true); false otherwise
     */
    public static boolean purchase(String productId) {
        return answerPaid;
    }

    /**
     * For tests only: sets the answer that purchase gives. No class of the app calls this.
     */
    public static void setAnswerPaidForTests(boolean paid) {
        answerPaid = paid;
    }
}
