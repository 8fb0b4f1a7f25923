package io.virtualapp_1.bean;

/**
 * Posted when an app has been added; closes the loading dialog.
 */
public class EventBusBean {
}
