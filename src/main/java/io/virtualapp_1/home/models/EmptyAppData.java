package io.virtualapp_1.home.models;

/**
 * A free place on the launcher that the next added app takes.
 */
public class EmptyAppData extends AppData {
}
