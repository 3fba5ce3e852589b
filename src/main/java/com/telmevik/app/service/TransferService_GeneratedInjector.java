/*
 * Contract a component implements to inject dependencies into a TransferService instance.
 */
package com.telmevik.app.service;

public interface TransferService_GeneratedInjector {
  void injectTransferService(TransferService transferService);
}
