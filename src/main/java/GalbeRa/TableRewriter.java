/*
 * Base of the rewriters that turn a tree of table references into a rewritten copy.
 */
package GalbeRa;

abstract class TableRewriter {
    protected abstract TableReference rewrite(TableReference from) throws Exception;
}
