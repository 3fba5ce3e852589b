/*
 * Contract a component implements to inject dependencies into an FtpServerService instance.
 */
package com.telmevik.app.service;

public interface FtpServerService_GeneratedInjector {
  void injectFtpServerService(FtpServerService ftpServerService);
}
