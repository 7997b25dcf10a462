{"app_list": [
{"id": 1, "app_name": "Red Radio", "app_icon": "http://127.0.0.1:8765/icons/1.png", "app_package": "com.example.redradio"},
{"id": 2, "app_name": "Blue Maps", "app_icon": "http://127.0.0.1:8765/icons/2.png", "app_package": "com.example.bluemaps"}
]}
