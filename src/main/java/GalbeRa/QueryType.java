/*
 * The kind of request a task runs; only SELECT: the driver only reads.
 */
package GalbeRa;

public enum QueryType { SELECT }
