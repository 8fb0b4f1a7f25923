/*
 * EventBus message that carries a string naming what happened, such as successPay.
 */
package io.virtualapp_1.bean;

public class EventBusMakeBean {

    public String message;

    public EventBusMakeBean(String message) {
        this.message = message;
    }
}
