package billing;

/**
 * Stand-in (see Billing): the purchase record, the number of paid app slots.
 */
public class Vip {

    public int getCount() {
        return Billing.paidCount;
    }
}
