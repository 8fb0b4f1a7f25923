/*
 * Contract for presenters: start begins a presenter's work once its view is wired.
 */
package io.virtualapp_1.abs;

public interface BasePresenter {

    void start();
}
