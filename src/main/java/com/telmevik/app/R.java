package com.telmevik.app;

public final class R {

  private R() {}

  public static final class color {

    private color() {}

    public static int background = 0x7f06001d;

    public static int divider = 0x7f060031;

    public static int error = 0x7f060032;

    public static int ic_launcher_background = 0x7f060039;

    public static int on_background = 0x7f060048;

    public static int on_error = 0x7f060049;

    public static int on_primary = 0x7f06004a;

    public static int on_secondary = 0x7f06004b;

    public static int on_surface = 0x7f06004c;

    public static int primary = 0x7f06004d;

    public static int primary_variant = 0x7f060056;

    public static int ripple = 0x7f060057;

    public static int secondary = 0x7f06005a;

    public static int secondary_variant = 0x7f06005f;

    public static int splash_background = 0x7f060060;

    public static int status_paused = 0x7f060061;

    public static int status_running = 0x7f060062;

    public static int status_stopped = 0x7f060063;

    public static int surface = 0x7f060064;

    public static int text_disabled = 0x7f06006b;

    public static int text_primary = 0x7f06006c;

    public static int text_secondary = 0x7f06006d;
  }

  public static final class drawable {

    private drawable() {}

    public static int ic_cancel = 0x7f080061;

    public static int ic_download = 0x7f080062;

    public static int ic_launcher_foreground = 0x7f080063;

    public static int ic_pause = 0x7f080064;

    public static int ic_server = 0x7f080065;

    public static int ic_stop = 0x7f080066;

    public static int ic_upload = 0x7f080067;
  }

  public static final class mipmap {

    private mipmap() {}

    public static int ic_launcher = 0x7f0d0000;

    public static int ic_launcher_foreground = 0x7f0d0001;

    public static int ic_launcher_round = 0x7f0d0002;
  }

  public static final class string {

    private string() {}

    public static int app_name = 0x7f0e001c;

    public static int auto_start_on_boot = 0x7f0e001d;

    public static int auto_start_on_wifi = 0x7f0e001e;

    public static int biometric_lock = 0x7f0e001f;

    public static int browse_files = 0x7f0e0022;

    public static int cancel = 0x7f0e002a;

    public static int downloading = 0x7f0e0031;

    public static int error_authentication = 0x7f0e0033;

    public static int error_connection = 0x7f0e0034;

    public static int error_starting_server = 0x7f0e0035;

    public static int ftp_server_channel_description = 0x7f0e0042;

    public static int ftp_server_channel_name = 0x7f0e0043;

    public static int notification_permission_required = 0x7f0e0087;

    public static int password = 0x7f0e0088;

    public static int pause = 0x7f0e0089;

    public static int port = 0x7f0e008a;

    public static int resume = 0x7f0e008d;

    public static int root_directory = 0x7f0e008e;

    public static int select_folder = 0x7f0e0091;

    public static int server_address = 0x7f0e0093;

    public static int server_running = 0x7f0e0094;

    public static int server_stopped = 0x7f0e0095;

    public static int settings = 0x7f0e0096;

    public static int start_server = 0x7f0e0097;

    public static int stop_on_wifi_disconnect = 0x7f0e009c;

    public static int stop_server = 0x7f0e009d;

    public static int storage_permission_required = 0x7f0e009e;

    public static int transfer_channel_description = 0x7f0e00a4;

    public static int transfer_channel_name = 0x7f0e00a5;

    public static int transfer_complete = 0x7f0e00a6;

    public static int transfer_failed = 0x7f0e00a7;

    public static int uploading = 0x7f0e00a8;

    public static int username = 0x7f0e00b0;
  }

  public static final class style {

    private style() {}

    public static int Theme_TelmeVik = 0x7f0f0116;

    public static int Theme_TelmeVik_Splash = 0x7f0f0117;
  }

  public static final class xml {

    private xml() {}

    public static int file_provider_paths = 0x7f110000;

    public static int network_security_config = 0x7f110001;
  }
}
