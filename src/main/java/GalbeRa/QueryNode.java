/*
 * Kinds of query node a statement class can be registered as (see NodeTypeRegistry).
 */
package GalbeRa;

public interface QueryNode {
    enum Type { SELECT }
}
