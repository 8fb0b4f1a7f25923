package io.virtualapp_1.bean;

/**
 * Stored update record, read with DataSupport.findFirst. The shipped data holds none.
 */
public class UpdateBean {
}
