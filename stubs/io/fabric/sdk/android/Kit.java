// Stand-in for Fabric's Kit: a reporting service that can't be had here.
package io.fabric.sdk.android;

public abstract class Kit {
}
