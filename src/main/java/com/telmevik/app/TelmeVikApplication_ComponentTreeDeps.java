/*
 * An empty final class with no fields, methods or annotations shown.
 */
package com.telmevik.app;

public final class TelmeVikApplication_ComponentTreeDeps {
}
