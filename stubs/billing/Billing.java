package billing;

import android.content.Context;

/**
 * Stand-in for the billing service, which is not rebuilt here. It answers unpaid and holds no
 * paid slots; only a test's own call to setForTest changes that.
 */
public class Billing {

    static int paidCount;
    private static boolean paying;

    public static Vip getVip() {
        return new Vip();
    }

    /**
     * Asks to pay for the goods gid; true when paid.
     */
    public static boolean pay(Context context, String gid) {
        return paying;
    }

    /**
     * For tests only.
     */
    public static void setForTest(boolean pays, int paidSlots) {
        paying = pays;
        paidCount = paidSlots;
    }
}
